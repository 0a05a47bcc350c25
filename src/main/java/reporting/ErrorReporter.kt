package reporting

import android.content.Context
import androidx.annotation.StringRes
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.slf4j.helpers.c_2

/**
 * Tells the user that a request of a login screen failed: the screen's message for it, in a dialog.
 * The failure itself goes to the log.
 */
class ErrorReporter {

    /** Nothing is shown without a [context] (a fragment no longer attached). */
    fun report(context: Context?, throwable: Throwable, @StringRes messageResId: Int) {
        val logger = LogHub.logger
        if (logger.isEnabled()) {
            logger.log(ClogLevel.E, c_2.I(this), c_2.h(throwable))
        }
        if (context == null) return
        MaterialAlertDialogBuilder(context)
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
