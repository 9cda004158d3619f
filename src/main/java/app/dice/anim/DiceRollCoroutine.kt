/*
 * Shakes a dice image through 15 short random moves, then stops the frame animation and shows a
 * randomly chosen face. Each round animates X and Y together from the previous target to a new
 * one, and the coroutine waits out each round before starting the next.
 */
package app.dice.anim

import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import app.util.CoroutineUtils
import com.evrato.decide.R
import com.evrato.decide.ui.activity.game.DiceActivity

suspend fun rollDice(activity: DiceActivity, randomScope: List<Float>, view: ImageView, anim: AnimationDrawable) {
    var tx = 0F
    var ty = 0F
    val round = 15
    for (i in 0 until round) {
        val fx = tx
        val fy = ty
        // The final round targets 0 on both axes, so the view always ends back at its resting
        // offset.
        tx = if (i == round - 1) 0F else randomScope.random()
        ty = if (i == round - 1) 0F else randomScope.random()
        //X轴移动
        ObjectAnimator.ofFloat(view, "translationX", fx, tx).apply {
            duration = 100
        }.start()
        //Y轴移动
        ObjectAnimator.ofFloat(view, "translationY", fy, ty).apply {
            duration = 100
        }.start()
        // Waits as long as each animator runs, so the next move starts where this one ended.
        CoroutineUtils.delay(100)
    }
    activity.started = false
    anim.stop()
    //加载骰子图
    when ((1..6).random()) {
        1 -> view.setImageResource(R.mipmap.dice1)
        2 -> view.setImageResource(R.mipmap.dice2)
        3 -> view.setImageResource(R.mipmap.dice3)
        4 -> view.setImageResource(R.mipmap.dice4)
        5 -> view.setImageResource(R.mipmap.dice5)
        6 -> view.setImageResource(R.mipmap.dice6)
    }
}
