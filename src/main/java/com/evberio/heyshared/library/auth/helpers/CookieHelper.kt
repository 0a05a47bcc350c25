package com.evberio.heyshared.library.auth.helpers

import auth.identity.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import com.evberio.heycalendar.helpers.IdentitySession
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CookieHelper : KoinComponent {

    internal val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsTracker>()
    }

    internal val cookieManager: CookieManager = CookieManager.getInstance()

    /** The signed-in identity's session, whose stage the cookies are set for. */
    val session: AnalyticsTracker
        get() = lazyDependency.value

    fun removeAllCookies(onRemoved: () -> Unit) {
        runOnMainThread {
            // onRemoved runs whatever success flag the removal callback reports.
            cookieManager.removeAllCookies { onRemoved() }
        }
    }

    /**
     * Replaces the web views' cookies with the ones of the session's stored sign-in, so the web
     * pages of [url] are signed in as the current identity. [onCookiesSet] runs once they are
     * written, [onCookiesFailed] when they can't be.
     */
    fun setCookies(url: String, onCookiesSet: () -> Unit, onCookiesFailed: () -> Unit) {
        removeAllCookies {
            try {
                (session as IdentitySession).authResponse.cookies.forEach { cookie ->
                    cookieManager.setCookie(url, cookie)
                }
                cookieManager.flush()
                onCookiesSet()
            } catch (e: Exception) {
                onCookiesFailed()
            }
        }
    }

    fun runOnMainThread(block: () -> Unit) {
        val runnable = Runnable(block)

        // Cookies are handled on the main thread.
        val looper = Looper.getMainLooper()
        // On the main thread the block runs before this call returns; from any other thread it
        // is queued on the main looper and runs later.
        if (looper.isCurrentThread) {
            runnable.run()
        } else {
            Handler(looper).post(runnable)
        }
    }
}
