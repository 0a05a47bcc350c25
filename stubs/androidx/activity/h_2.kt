// Stand-in for the minified activity name androidx.activity.h_2, a merged group of ComponentActivity's
// lifecycle observers. Kind 0, the only one the app builds, is the observer ComponentActivity adds for
// back handling: once the activity is created it hands the activity's OnBackInvokedDispatcher
// (API 33+) to the OnBackPressedDispatcher.
package androidx.activity

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class h_2(kind: Int, private val dispatcher: Any?, private val activity: Any?) : LifecycleEventObserver {

    init {
        require(kind == 0) { "h_2 kind $kind" }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            (dispatcher as OnBackPressedDispatcher).setOnBackInvokedDispatcher(
                (activity as android.app.Activity).onBackInvokedDispatcher
            )
        }
    }
}
