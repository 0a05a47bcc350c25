// Stand-in for the minified top-level function dev.hotwire.turbo.util.a of turbo-android (not served): the body of
// an animator update listener, handing the animation's current value to the given callback.
package dev.hotwire.turbo.util

import android.animation.ValueAnimator

fun a(onUpdate: (Any?) -> Unit, animation: ValueAnimator) {
    onUpdate(animation.animatedValue)
}
