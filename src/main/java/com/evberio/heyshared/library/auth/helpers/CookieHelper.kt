package com.evberio.heyshared.library.auth.helpers

import auth.identity.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CookieHelper : KoinComponent {

    private val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsTracker>()
    }

    private val cookieManager: CookieManager = CookieManager.getInstance()

    fun removeAllCookies(onRemoved: () -> Unit) {
        val runnable = Runnable {
            // onRemoved runs whatever success flag the removal callback reports.
            cookieManager.removeAllCookies { onRemoved() }
        }

        // Cookie removal runs on the main thread.
        val looper = Looper.getMainLooper()
        // On the main thread the removal starts before this call returns; from any other thread it
        // is queued on the main looper and starts later.
        if (looper.isCurrentThread) {
            runnable.run()
        } else {
            Handler(looper).post(runnable)
        }
    }
}
