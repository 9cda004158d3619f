/*
 * Runs the lucky-draw mode: it shows the current template's title and starts a draw when the
 * device is shaken hard. Each resume reloads the template whose id is saved under "template_id"
 * and registers for accelerometer events; pause unregisters and stops any playing sound. A shake
 * on all three axes launches a coroutine that plays a sound if audio is enabled and runs the shake
 * animation twice. After about 2.6 seconds it picks random content and shows it in
 * LuckyDrawDialog. The sensor callback and the coroutine share isDrawing, which prevents
 * overlapping draws, and isMoving, which withholds the result while the device is still moving.
 */
package com.evrato.decide.ui.activity.template

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityLuckyDrawBinding
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.dialog.LuckyDrawDialog
import com.evrato.decide.ui.model.DecideViewModel
import app.decide.mahjong.SoundPlayer
import app.setting.AppSettings
import app.ui.agreement.DismissListener
import app.base.common.util.getApp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class LuckyDrawActivity : BaseActivity<DecideViewModel, ActivityLuckyDrawBinding>(),SensorEventListener
 {
     // Both are null when the service or an accelerometer is unavailable. The later ?. calls then
     // skip registration, so no draw can start.
     var sensorManager: SensorManager? = null
     var sensor: Sensor? = null
     var isDrawing = false
     // Recomputed on every sensor event and read by the draw coroutine once its animations end.
     var isMoving = false

    override fun getLayoutId(): Int {
        return R.layout.activity_lucky_draw
    }

    override fun initData() {

        sensorManager = getSystemService(Service.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // The title follows each template that loadDecide publishes, including the reload done on
        // every resume.
        viewModel.decide.observe(this, Observer {
                decide -> mDatabind.tvShakeTitle.text = decide.title
        })

        MobclickAgent.onEvent(this, "template_lucky_draw")

    }


     override fun initView(savedInstanceState: Bundle?) {
         mDatabind.flTitleBack.setOnClickListener { finish() }
         // The chooser opens the newly selected mode itself, so this screen only needs to close.
         mDatabind.btnChangeGameLucky.setOnClickListener {
             startActivity(Intent(this,GameTypeListActivity::class.java))
             finish()
         }
         mDatabind.btnEdit.setOnClickListener {
             // When no template id has been saved, id 1 is edited.
             EditTemplateActivity.start(this, App.mmkv.getLong("template_id", 1))
         }
         mDatabind.flTitleBack.setOnClickListener {
             finish()
         }
    }

     override fun onPause() {
         super.onPause()
         sensorManager?.unregisterListener(this)
         // A draw that is mid-animation when the screen pauses ends without a result, unless a
         // sensor event after resume marks the device as still again.
         isMoving = true
         SoundPlayer.soundPool?.stop(SoundPlayer.streamId)
     }

     override fun onResume() {
         super.onResume()
         // Reloading on every resume makes edits saved in EditTemplateActivity visible on return.
         viewModel.loadDecide(App.mmkv.getLong("template_id", 1))
         // This overload takes a 500 µs sampling period and a 1000 µs maximum report latency.
         sensorManager?.registerListener(this,sensor,500,1000)
     }

     override fun onSensorChanged(event: SensorEvent?) {
         val sensor = event!!.sensor
         if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
             val values = event.values
             val x = values[0]
             val y = values[1]
             val z = values[2]
             // The device counts as still only when every axis is below 10 in magnitude. A phone
             // lying flat reads about (0, 0, 9.8), which gives isMoving = false.
             isMoving = !(abs(x) < 10 && abs(y) < 10 && abs(z) < 10)
             // 三个轴的加速度都超过阈值且当前未在抽签时开始抽签
             if (abs(x) > 10 && abs(y) > 10 && abs(z) > 10 && !isDrawing) {
                 // Set before the coroutine starts, so later sensor events cannot begin a second
                 // draw. It is cleared when the dialog closes, the draw fails or is cancelled.
                 isDrawing = true
                 // Runs on IO so the Thread.sleep pauses keep the main thread free. Every view
                 // change is switched to Main.
                 lifecycleScope.launch(Dispatchers.IO) {
                     // The sound loads in a child coroutine, so the animation starts without
                     // waiting for it.
                     launch {
                         if (AppSettings.isAudioEnabled()) {
                             SoundPlayer.load(this@LuckyDrawActivity,R.raw.lucky_draw)
                         }
                     }
                     withContext(Dispatchers.Main) {
                         mDatabind.tvResult.text = ""
                         val animation = AnimationUtils.loadAnimation(getApp(), R.anim.lucky_animation)
                         mDatabind.ivShakeBg.startAnimation(animation)
                     }
                     // The first pause is 1200 ms and the second below is 1400 ms, so a result
                     // appears about 2.6 s after the shake.
                     Thread.sleep(1200)
                     withContext(Dispatchers.Main){
                         // The running animation is cleared so the same animation plays a second
                         // time from the start.
                         mDatabind.ivShakeBg.clearAnimation()
                         val shake = AnimationUtils.loadAnimation(getApp(), R.anim.lucky_animation)
                         mDatabind.ivShakeBg.startAnimation(shake)
                     }
                     Thread.sleep(1400)

                     // 动画结束时手机仍在晃动则不出结果
                     if (!isMoving) {
                         // Null here leads to the toast branch. Otherwise the message and the
                         // content's index go to the dialog as MESSAGE and POSITION.
                         val content = viewModel.pickRandomContent()
                         if (content != null) {
                             MobclickAgent.onEvent(this@LuckyDrawActivity,"lucky_draw_start")
                             val bundle = Bundle()
                             bundle.putString("MESSAGE", content.data.message)
                             bundle.putInt("POSITION", content.index)

                             val dialog = LuckyDrawDialog()
                             dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.template_style)
                             dialog.arguments = bundle
                             val manager: FragmentManager = supportFragmentManager
                             // Skips the dialog when the activity was destroyed during the waits.
                             if (!manager.isDestroyed) {
                                 dialog.show(manager, "")
                                 // Closing the dialog clears isDrawing, which lets the next shake
                                 // start a new draw.
                                 dialog.dismissListener = object : DismissListener {
                                     override fun onDismiss() {
                                         isDrawing = false
                                     }
                                 }
                             }

                         } else {
                             withContext(Dispatchers.Main) {
                                 Toast.makeText(this@LuckyDrawActivity, "随机失败", Toast.LENGTH_SHORT)
                                     .show()
                             }
                             // No dialog is shown to clear it, so the next shake can draw again.
                             isDrawing = false
                         }
                     } else {
                         // The device was still moving when the animation ended, so no result is
                         // shown and the next shake may draw again.
                         isDrawing = false
                     }
                 }

             }
         }

     }

     // Accuracy changes do not affect drawing.
     override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

     }

 }
