package compat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

/** The link router's name for ContextCompat's activity start. */
object ApiDayBackgroundCompanion {

    /** Starts [intent] from [context] with the activity [options] (may be null). */
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) =
        ContextCompat.startActivity(context, intent, options)
}
