/*
 * Runs onComplete when a download-complete broadcast arrives, then unregisters itself, so the
 * callback fires at most once per registration.
 */
package app.beacon

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver(private val onComplete: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            onComplete()
            context.unregisterReceiver(this)
        }
    }
}
