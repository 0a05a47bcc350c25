// Stand-in for the minified Sentry names l1_2 (SentryOptions, a typealias so that the real options object reaches
// the app's configuration code), E_2 (ILogger), I0_2 (Sentry.OptionsConfiguration: a = configure) and f1
// (SentryOptions.BeforeSendCallback).
package io.sentry

import io.sentry.android.core.SentryAndroidOptions

typealias l1_2 = SentryOptions

typealias E_2 = ILogger

/** Sentry.OptionsConfiguration for the Android options; configure hands the options to a. */
interface I0_2 : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    fun a(options: l1_2)

    override fun configure(options: SentryAndroidOptions) = a(options)
}

/**
 * SentryOptions.BeforeSendCallback. The decompiled implementation kept no body for execute, so the event goes on
 * unchanged.
 */
interface f1 : SentryOptions.BeforeSendCallback {
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? = event
}
