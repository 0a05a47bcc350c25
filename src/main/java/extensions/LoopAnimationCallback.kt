package extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/** Starts [drawable] again each time it ends, while [view] shows it. */
class LoopAnimationCallback(
    private val view: ImageView,
    private val drawable: AnimatedVectorDrawableCompat,
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(animated: Drawable?) {
        view.post { drawable.start() }
    }
}
