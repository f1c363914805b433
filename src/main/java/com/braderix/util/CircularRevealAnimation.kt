package com.braderix.util

import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.hypot
import kotlin.math.max

class CircularRevealAnimation {

    /**
     * Reveals the view from its centre outward. The end radius reaches the farthest corner, e.g.
     * cx=100, cy=50 in a 200x100 view gives hypot(100, 50) ≈ 111.8.
     */
    fun showView(view: View) {
        // get the center for the clipping circle
        val cx = view.width / 2
        val cy = view.height / 2

        // get the final radius for the clipping circle
        val finalRadius = hypot(
            max(cx, view.width - cx).toDouble(),
            max(cy, view.height - cy).toDouble()
        ).toFloat()

        // create the animator for this view (the start radius is zero)
        val anim =
            ViewAnimationUtils.createCircularReveal(
                view,
                cx,
                cy,
                0f,
                finalRadius
            )

        anim.interpolator = AccelerateDecelerateInterpolator()
        // Duration in milliseconds.
        anim.duration = 500

        anim.start()
    }

}
