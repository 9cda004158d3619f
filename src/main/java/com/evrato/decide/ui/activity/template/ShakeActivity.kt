/*
 * Picks from the current template when the phone is shaken hard. onResume reloads the template and
 * registers this activity for accelerometer events, onPause unregisters it, and onSensorChanged
 * turns a strong reading into a pick shown in TemplateResultDialog; isShowing holds back further
 * picks until that dialog's callback clears it.
 */
package com.evrato.decide.ui.activity.template

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityShakeBinding
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.dialog.TemplateResultDialog
import com.evrato.decide.ui.model.DecideViewModel
import com.umeng.analytics.MobclickAgent
import kotlin.math.abs

/**
 * Shake screen: a strong shake picks an option of the current template by weight and shows it.
 */
class ShakeActivity : BaseActivity<DecideViewModel, ActivityShakeBinding>(), SensorEventListener {
    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    var isShowing = false

    override fun getLayoutId(): Int = R.layout.activity_shake

    override fun initData() {
        // getDefaultSensor returns null on a device without an accelerometer.
        sensorManager = getSystemService(Service.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        viewModel.decide.observe(this, Observer { decide ->
            mDatabind.tvShakeTitle.text = decide.title
        })

        MobclickAgent.onEvent(this, "template_shake")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.flTitleBack.setOnClickListener { finish() }
        mDatabind.btnChangeGameShake.setOnClickListener {
            startActivity(Intent(this, GameTypeListActivity::class.java))
            finish()
        }
        mDatabind.btnEdit.setOnClickListener {
            EditTemplateActivity.start(this, App.mmkv.getLong("template_id", 1))
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here, paired with registering in onResume, stops readings while the screen
        // is hidden and keeps the listener from being added twice.
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDecide(App.mmkv.getLong("template_id", 1))
        // The third and fourth arguments are the sampling period and the maximum report latency,
        // both in microseconds.
        sensorManager?.registerListener(this, sensor, 500, 1000)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        // Readings are in m/s² and include gravity, so a phone lying still reads about 9.8 on one
        // axis and near 0 on the others and never triggers.
        val values = event.values
        // As on the lucky-draw screen, all three axes must pass the threshold; one result at a
        // time, until its dialog closes.
        if (abs(values[0]) > 10 && abs(values[1]) > 10 && abs(values[2]) > 10 && !isShowing) {
            val content = viewModel.pickRandomContent()
            if (content == null) {
                Toast.makeText(this, "随机失败", Toast.LENGTH_SHORT).show()
                return
            }
            // Set before showing, so readings that arrive while the dialog opens do not start
            // another pick.
            isShowing = true
            TemplateResultDialog.newInstance(content.data.message)
                .showWithCallback(supportFragmentManager) { isShowing = false }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
