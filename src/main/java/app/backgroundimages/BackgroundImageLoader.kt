package app.backgroundimages

import android.content.Context
import androidx.work.WorkManager

/**
 * The WorkManager the background images module provides at the root scope: the background image
 * uploads are queued and observed through it (BackgroundImageRepository), and the sync manager
 * looks it up by class as well.
 */
typealias BackgroundImageLoader = WorkManager

/** The app's WorkManager, for [context]. */
fun BackgroundImageLoader(context: Context): BackgroundImageLoader = WorkManager.getInstance(context)
