/*
 * Once the cover image's out-animation ends, sets it hidden, fully opaque and unrotated, so a
 * later bind that shows it finds it at rest.
 */
package app.decide.binder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.evrato.decide.databinding.ItemRotateBinding

class RotateAnimatorListener(private val binding: ItemRotateBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.iv.visibility = View.GONE
        binding.iv.alpha = 1f
        binding.iv.rotationY = 0f
    }
}
