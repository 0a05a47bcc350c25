package extensions

import android.app.Activity
import android.view.View
import app.delegate.TaggedDelegate
import app.keyboard.KeyboardVisibilityListener

/**
 * Tells [delegate]'s target when the soft keyboard opens or closes in this activity, by watching
 * the layout of the activity's content view.
 */
internal fun Activity.subscribe(delegate: TaggedDelegate<Any?>) {
    val content = findViewById<View>(android.R.id.content) ?: return
    content.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(content, delegate))
}
