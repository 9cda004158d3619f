/*
 * Hosts the main screen, where a bottom tab bar switches among fragments in one container and a
 * drawer holds the settings fragment. initData first starts an update check. It then builds the
 * tab list, adding a leading tab only in the eighth lunar month, and creates one fragment per tab
 * so that list index equals tab position. showFragment keeps visited fragments added, showing and
 * resuming the selected one while hiding the previous one and capping it at STARTED. Back presses
 * that no dispatcher callback claims go through an exit guard that counts presses spaced under 500
 * ms.
 */
package com.evrato.decide.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.State
import app.decide.core.util.LunarDate
import app.decide.mahjong.Slot
import com.evrato.decide.R
import com.google.android.material.tabs.TabLayout
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityMainBinding
import com.evrato.decide.ui.fragment.BoBingFragment
import com.evrato.decide.ui.fragment.GameListFragment
import com.evrato.decide.ui.fragment.RandomFragment
import com.evrato.decide.ui.fragment.TemplateFragment
import com.evrato.decide.ui.model.MainViewModel
import com.evrato.kmvvm.network.CustomUpdateParser
import com.xuexiang.xupdate.UpdateManager
import java.util.Calendar
import app.base.common.util.getApp

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Parallel to the tabs: fragments[i] belongs to the tab at position i, and the list is filled
     * in initData.
     */
    lateinit var fragments: MutableList<Fragment>
    /**
     * The fragment now shown in R.id.fl; it stays null until the first showFragment call.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId() = R.layout.activity_main

    override fun initData() {

        val builder = UpdateManager.Builder(this)
        // A JVM system property can override the update URL; without it the fixed default is used.
        builder.updateUrl = System.getProperty("decide.update.url") ?: "https://api.example/translate/config/getExact?ckey=app_version_info"
        // The channel name comes from the manifest meta-data "channel" and falls back to an empty
        // string when the meta-data is absent or the package lookup fails.
        val channel = try {
            packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                ?.takeIf { it.metaData != null }?.let { it.metaData.get("channel").toString() }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        } ?: ""
        builder.params["channelName"] = channel
        builder.params["packageName"] = packageName
        builder.updateParser = CustomUpdateParser()
        // Fails fast before the manager is built if the builder lacks a context or an HTTP
        // service.
        if (builder.context == null) {
            throw NullPointerException("[UpdateManager.Builder] : context == null")
        }
        if (builder.updateHttpService == null) {
            throw NullPointerException("[UpdateManager.Builder] : updateHttpService == null")
        }
        // Downloaded APKs go to the app cache directory unless a cache directory was already set.
        if (TextUtils.isEmpty(builder.apkCacheDir)) {
            builder.apkCacheDir = getApp().cacheDir.path
        }
        UpdateManager(builder).update()

        val items = mutableListOf(
            TabItem("决定", R.mipmap.item_template, ::TemplateFragment),
            TabItem("游戏", R.mipmap.item_game, ::GameListFragment),
            TabItem("随机数", R.mipmap.item_random, ::RandomFragment)
        )

        fragments = mutableListOf()
        val cal = Calendar.getInstance()

        // The moon-cake tab is only shown in the eighth lunar month
        val chinaCalendar = LunarDate(cal)
        // Inserting at index 0 makes the moon-cake tab the first tab, so the initial
        // showFragment(0) opens it; in other months index 0 is the template tab.
        if (chinaCalendar.month == 8) {
            items.add(0, TabItem("博饼", R.drawable.svg_moon_cakes, ::BoBingFragment))
        }

        for (item in items) {
            val view = LayoutInflater.from(this).inflate(R.layout.main_tab_item, dataBinding.bottomNavigationView, false)
            dataBinding.bottomNavigationView.addTab(dataBinding.bottomNavigationView.newTab().setCustomView(view))
            view.findViewById<ImageView>(R.id.icon_tab).setImageResource(item.iconRes)
            view.findViewById<TextView>(R.id.tv_tab).text = item.title
            // Each fragment is constructed here, but it is only attached to the container the
            // first time its tab is shown.
            val fragment = item.fragmentFactory()
            fragments.add(fragment)
        }

        // The settings fragment lives in the drawer container, apart from the tab fragments.
        supportFragmentManager.beginTransaction().add(R.id.fl_drawer, SettingFragment()).commit()

        dataBinding.bottomNavigationView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showFragment(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Shows the first tab directly; this call passes showFragment's lifecycle check because
        // currentFragment is still null.
        showFragment(0)
    }

    /**
     * Switches the container to fragments[i], committing each step as its own transaction. The
     * target is added on first use or else just shown, with max lifecycle RESUMED. The old
     * fragment is then hidden and held at STARTED, so it keeps its state without being resumed.
     */
    private fun showFragment(i: Int) {
        // Switching is only allowed while resumed, except for the very first fragment
        if (lifecycle.currentState == State.RESUMED || currentFragment == null) {
            // An index past the end yields null: nothing is shown, the current fragment is still
            // hidden, and currentFragment becomes null.
            val target = if (fragments.size > i) fragments[i] else null
            // Selecting the fragment that is already visible does nothing.
            if (target == currentFragment) return
            target?.let {
                if (it.isAdded) {
                    supportFragmentManager.beginTransaction().setMaxLifecycle(it, State.RESUMED).show(it).commit()
                } else {
                    supportFragmentManager.beginTransaction().add(R.id.fl, it).setMaxLifecycle(it, State.RESUMED).show(it).commit()
                }
            }
            currentFragment?.let { supportFragmentManager.beginTransaction().setMaxLifecycle(it, State.STARTED).hide(it).commit() }
            currentFragment = target
        }
    }

    /**
     * Public so callers outside the activity can slide out the settings drawer.
     */
    fun openDrawer() {
        dataBinding.drawerLayout.openDrawer(dataBinding.flDrawer)
    }

    /**
     * Exit guard callback: the first press in a series shows a toast, and once the count reaches
     * the limit the activity finishes.
     */
    private val exitGuard = Slot(2) { count, isTriggered -> if (isTriggered) finish() else if (count == 1) Toast.makeText(this, "再次点击退出", Toast.LENGTH_SHORT).show() }

    override fun onBackPressed() {
        // Enabled back callbacks take priority, so the exit guard runs only when none is
        // registered.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            // Presses less than 500 ms apart count as consecutive
            val now = System.currentTimeMillis()
            // Example: presses at 1000 ms and 1300 ms give counts 1 then 2, while a later press at
            // 2000 ms resets the count to 1.
            if (now - exitGuard.lastTime < 500) {
                exitGuard.count++
            } else {
                exitGuard.count = 1
            }
            exitGuard.lastTime = now
            exitGuard.onChange(exitGuard.count, exitGuard.count >= exitGuard.limit)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Describes one tab; the factory lets initData's loop construct the fragment.
     */
    class TabItem(val title: String, val iconRes: Int, val fragmentFactory: () -> Fragment)
}
