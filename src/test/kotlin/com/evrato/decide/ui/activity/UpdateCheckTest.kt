/*
 * Tests the update check against a local HTTP server started for each test. One endpoint answers
 * with a settable status and body and records the channelName and packageName headers of every
 * request; another serves a 300,000-byte APK. setUp points the update URL system property at this
 * server and tearDown restores it, so MainActivity's startup check and the parser under test both
 * talk to it. The cases are a newer version prompting and downloading, equal, older or malformed
 * replies showing nothing, a cancelled download delivering nothing, parser handling of ret, and
 * failure toasts.
 */
package com.evrato.decide.ui.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.evrato.kmvvm.bean.AppVersionBean
import com.evrato.kmvvm.network.HttpUpdateHttpService
import com.evrato.kmvvm.network.UpdatePleParser
import com.sun.net.httpserver.HttpServer
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.service.DownloadService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Port 0 lets the OS choose a free port; the real port is read back from server.address
     * wherever a URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The server's handler thread writes this list while the test thread reads it, which is why it
     * is a thread-safe list.
     */
    private val asked = CopyOnWriteArrayList<Map<String, String?>>()
    /**
     * Status and body the /update handler replies with. Each test sets it before triggering a
     * request.
     */
    private var answer: Pair<Int, String> = 200 to ""
    /**
     * Byte i holds i truncated to a byte, so the content repeats every 256 bytes and a short or
     * shifted download fails the byte comparison.
     */
    private val apk = ByteArray(300_000) { it.toByte() }
    /**
     * Captured at construction so tearDown can put back the value the property had before the
     * test.
     */
    private val saved = System.getProperty("decide.update.url")

    @Before
    fun setUp() {
        clearSettings()
        server.createContext("/update") { ex ->
            asked += mapOf("channelName" to ex.requestHeaders.getFirst("channelName"), "packageName" to ex.requestHeaders.getFirst("packageName"))
            val body = answer.second.toByteArray()
            ex.sendResponseHeaders(answer.first, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/files/decide.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        server.start()
        System.setProperty("decide.update.url", "http://127.0.0.1:${server.address.port}/update")
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.setProperty("decide.update.url", saved)
    }

    /**
     * Builds the reply shape the app reads. The version object is serialized to a string and
     * stored as the string value of data.val, not nested as an object. The tests expect code 2 to
     * prompt and codes 1 and 0 not to.
     */
    private fun version(code: Int) = JSONObject().put("data", JSONObject().put("val", JSONObject()
        .put("code", code).put("downloadUrl", "http://127.0.0.1:${server.address.port}/files/decide.apk")
        .put("versionInfo", "修复了一些问题").put("forceUpdate", false).toString())).toString()

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper before each check. It then gives
     * the check one last try and returns whether it ever held.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        repeat(100) { idle(); if (check()) return true; Thread.sleep(50) }
        return check()
    }

    /**
     * Sets the reply, forgets earlier requests and starts MainActivity. It fails unless the
     * startup update request reaches the server.
     */
    private fun check(status: Int, body: String): MainActivity {
        answer = status to body
        asked.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { asked.isNotEmpty() })
        return main
    }

    @Test
    fun newerVersionPromptsAndDownloads() {
        val main = check(200, version(2))
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is AlertDialog })
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("修复了一些问题", shadowOf(prompt).message.toString())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        // The progress dialog closes when the download ends. The file in cacheDir must then equal
        // the served bytes, and a view intent with the APK MIME type must follow.
        assertTrue(waitFor { !progress.isShowing })
        assertEquals(100, progress.progress)
        assertArrayEquals(apk, File(main.cacheDir, "decide.apk").readBytes())
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun noUpdateShowsNothingAndSendsHeaders() {
        // Each of these bodies must give neither a dialog nor a toast: an equal code, a lower
        // code, malformed JSON, and a data object with no val.
        for (body in listOf(version(1), version(0), "{not json", JSONObject().put("data", JSONObject()).toString())) {
            check(200, body)
            // asked.single() also proves that each activity start sent exactly one request.
            assertEquals(mapOf("channelName" to "local", "packageName" to "com.evrato.decide"), asked.single())
            // There is no event to wait for when nothing should appear, so this just lets about a
            // second pass before asserting.
            repeat(20) { idle(); Thread.sleep(50) }
            assertNull(body, ShadowDialog.getLatestDialog())
            assertNull(body, latestToast())
        }
    }

    @Test
    fun cancelledDownloadDeliversNothing() {
        val done = CopyOnWriteArrayList<File>()
        val app = RuntimeEnvironment.getApplication()
        // The listener only records completed files, so the test can assert that none arrived
        // after the cancel.
        val callback = DownloadService.FileDownloadCallBack(DownloadService(app), UpdateEntity(), object : DownloadService.OnFileDownloadListener {
            override fun onStart() {}
            override fun onCompleted(file: File) { done += file }
            override fun onProgress(progress: Float) {}
            override fun onError(error: Throwable) {}
        })
        val url = "http://127.0.0.1:${server.address.port}/files/decide.apk"
        val service = HttpUpdateHttpService()
        service.download(url, app.cacheDir.path, "decide.apk", callback)
        // The cancel is keyed by the same URL that was passed to download.
        service.cancelDownload(url)
        repeat(20) { idle(); Thread.sleep(50) }
        assertTrue(done.isEmpty())
    }

    @Test
    fun parserGivesTheDataOrFailsOnRet() {
        val parser = UpdatePleParser<AppVersionBean>(AppVersionBean::class.java)
        // Makes a real blocking request to the local server and hands the response to onParse.
        val parse = { parser.onParse(OkHttpClient().newCall(Request.Builder().url(System.getProperty("decide.update.url")).build()).execute()) }
        // ret "0" must yield the data as an AppVersionBean. A nonzero ret must throw IOException
        // and toast msg, and the toast shows after idle().
        answer = 200 to """{"ret":"0","msg":"","data":{"code":3,"downloadUrl":"u","versionInfo":"v","forceUpdate":true}}"""
        assertEquals(AppVersionBean(3, "u", "v", true), parse())
        answer = 200 to """{"ret":"1","msg":"版本错误","data":null}"""
        assertThrows(IOException::class.java) { parse() }
        idle()
        assertEquals("版本错误", latestToast())
    }

    @Test
    fun failuresShowAToast() {
        // A 500 reply must surface as a toast starting with Code:2000. After the server is
        // stopped, a new MainActivity's connection failure must give the same prefix but without
        // 500 in the text.
        check(500, "")
        assertTrue(waitFor { latestToast()?.startsWith("Code:2000") == true })
        server.stop(0)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { latestToast()?.let { it.startsWith("Code:2000") && "500" !in it } == true })
    }
}
