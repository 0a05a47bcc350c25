/*
 * Routes ValueAnimator frames to one of four handlers: the container back helper, drawer
 * utilities, a rating animation, or a plain callback. The held object b is cast inside each
 * branch, so a mismatched pairing of a and b throws ClassCastException on the first frame. Each
 * branch returns right after its work.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.melvinia.beacon.internal.presentation.ui.article.rating.b_2

// Shared update listener; `a` selects which handler runs for the wrapped `b`.
public class a_2 public constructor(
    @JvmField public val b: Any, @JvmField public val a: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.a) {
            0 -> {
                MaterialMainContainerBackHelper.a(
                    this.b as ClippableRoundedCornerLayout,
                    animation
                )
                return
            }

            1 -> {
                DrawerLayoutUtils.a(this.b as DrawerLayout, animation)
                return
            }

            2 -> {
                val ratingAnimator = this.b as b_2
                val lottieDrawable = ratingAnimator.a_3
                val progress = lottieDrawable.progress
                // Rounds progress to two decimals, e.g. 0.4037 -> 40.37 -> rint 40.0 -> 0.40, so
                // the 0.4 check below tolerates small frame offsets.
                val roundFloat = Math.rint((progress * 100.0f).toDouble()).toFloat() / 100.0f
                val animatedFraction = animation.animatedFraction
                if (animatedFraction != 0.0f) {
                    if (animatedFraction != 1.0f) {
                        // With e set, the drawable switches to an endless repeat (count -1, mode
                        // 2) once rounded progress reaches 0.4, bounded by 0.4 and 0.55. The
                        // repeatCount == -1 guard keeps later frames from redoing this setup.
                        if (ratingAnimator.e) {
                            if (roundFloat != 0.4f || !ratingAnimator.e || lottieDrawable.repeatCount == -1) {
                                return
                            }
                            lottieDrawable.repeatMode = 2
                            lottieDrawable.repeatCount = -1
                            lottieDrawable.speed = 1.0f
                            lottieDrawable.e.n(0.4f, 0.55f)
                            lottieDrawable.g()
                            return
                        }
                        // While playing backward, c_3 gets progress scaled against 0.4, e.g. 0.2 /
                        // 0.4 = 0.5, once per run, because f blocks repeats until the next
                        // fraction-0 frame.
                        if (lottieDrawable.speed < 0.0f && !ratingAnimator.f) {
                            ratingAnimator.f = true
                            (ratingAnimator.c_3 as (Float) -> Unit).invoke(
                                lottieDrawable.progress / 0.4f
                            )
                        }
                        return
                    }
                    // At fraction 1, d_3 runs only when playing forward and progress is exactly
                    // 1.0.
                    if (lottieDrawable.speed < 0.0f || lottieDrawable.progress != 1.0f) {
                        return
                    }
                    val `object` = ratingAnimator.d_3
                    (`object` as () -> Unit).invoke()
                    return
                }
                // At fraction 0, the once-per-run flag f is reset before the start callback b_3
                // runs.
                ratingAnimator.f = false
                val `object` = ratingAnimator.b_3
                (`object` as () -> Unit).invoke()
                return
            }

            else -> {
                dev.hotwire.turbo.util.a(this.b as (Any?) -> Unit, animation)
                return
            }
        }
    }
}
