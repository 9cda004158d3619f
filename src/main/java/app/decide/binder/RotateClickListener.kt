/*
 * Flips a card when it is tapped, once per item: the cover image rotates out while the text
 * rotates in, using two animator resources. The cover is reset after its animation ends, and the
 * tap is reported as an analytics event.
 */
package app.decide.binder

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.evrato.decide.R
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.bean.SelectableBean
import com.evrato.decide.databinding.ItemRotateBinding

class RotateClickListener(
    private val binder: RotateItemBinder,
    private val selectable: SelectableBean<String>,
    private val holder: BinderDataBindingHolder<ItemRotateBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // selected stays true after the first tap, so later taps on the same item do nothing, and
        // convert keeps its cover hidden.
        if (selectable.selected) return
        selectable.selected = true
        holder.dataBinding.tv.visibility = View.VISIBLE
        holder.dataBinding.iv.visibility = View.VISIBLE
        val rotationInAnim =
            AnimatorInflater.loadAnimator(holder.dataBinding.cl.context, R.animator.rotate_in_anim) as AnimatorSet
        val rotationOutAnim =
            AnimatorInflater.loadAnimator(holder.dataBinding.cl.context, R.animator.rotate_out_anim) as AnimatorSet
        val scale = holder.dataBinding.cl.context.resources.displayMetrics.density
        // Scales the camera distance with screen density so the flip's perspective looks alike
        // across screens; for example, density 2 gives 32000.
        val distance = 16000 * scale
        holder.dataBinding.tv.cameraDistance = distance
        holder.dataBinding.iv.cameraDistance = distance
        rotationOutAnim.setTarget(holder.dataBinding.iv)
        rotationInAnim.setTarget(holder.dataBinding.tv)
        rotationOutAnim.start()
        rotationInAnim.start()
        rotationOutAnim.addListener(RotateAnimatorListener(holder.dataBinding))
        MobclickAgent.onEvent(binder.binding.cl.context, "rotate_start")
    }
}
