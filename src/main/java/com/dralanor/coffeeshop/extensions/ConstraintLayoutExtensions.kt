/*
 * Animates a ConstraintLayout to the constraints declared in another layout resource, and calls an
 * optional callback when the auto transition ends.
 */
package com.dralanor.coffeeshop.extensions

import android.transition.AutoTransition
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dralanor.coffeeshop.util.adapter.TransitionListenerAdapter

fun ConstraintLayout.animateConstraints(
    @LayoutRes targetLayoutId: Int,
    onTransitionEnd: (() -> Unit)? = null
) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(context, targetLayoutId)

    val transition = AutoTransition()
    transition.addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            onTransitionEnd?.invoke()
        }
    })
    // The transition starts before the cloned set is applied, so it records the current positions
    // as start values and the new constraints animate instead of jumping.
    TransitionManager.go(Scene(this), transition)
    constraintSet.applyTo(this)
}
