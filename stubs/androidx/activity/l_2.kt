// Stand-in for the minified activity name androidx.activity.l_2: ComponentActivity's
// ActivityResultRegistry, whose private bookkeeping R8 opened to the merged runnables that deliver
// results (rcToKey, keyToCallback, pendingResults, parsedPendingResults, launchedKeys).
// ComponentActivity keeps its own registry; nothing in the app creates one of these.
package androidx.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry

abstract class l_2 : ActivityResultRegistry() {

    abstract val rcToKey: MutableMap<Int, String>

    abstract val keyToCallback: MutableMap<String, CallbackAndContract>

    abstract val pendingResults: Bundle

    abstract val parsedPendingResults: MutableMap<String, Any?>

    abstract val launchedKeys: MutableList<String>

    /** The callback registered for a key (its contract is not read by the callers). */
    class CallbackAndContract(@JvmField val callback: ActivityResultCallback<Any?>?)
}
