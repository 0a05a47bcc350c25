/*
 * Base contract: subclasses build a launch Intent from untyped input and parse the result code and
 * Intent; no synchronous result by default.
 */
package app.base

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

internal abstract class ActivityContract {
		abstract fun createIntent(context: Context, input: Any?): Intent

		abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

		open fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<*>? {
				return null
		}
}
