/*
 * Returns the no-backup files directory of the given context.
 */
package androidx.work.impl

import android.content.Context
import java.io.File

object a_2 {

    fun a(context: Context): File {
        return context.noBackupFilesDir
    }
}
