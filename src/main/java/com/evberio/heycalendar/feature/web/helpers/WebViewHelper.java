/*
 * Prepares a DevToolsTurboWebView: it puts the app user agent in front of the view's default one,
 * turns off autofill, initializes the Strada Bridge on the view, then sets web contents debugging
 * from a stored preference. setWebContentsDebuggingEnabled is static, so the last value set
 * applies to every WebView in the process.
 */
package com.evberio.heycalendar.feature.web.helpers;

import android.view.View;
import android.webkit.WebView;

import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingRepository;
import com.evberio.shared.feature.devtools.ui.DevToolsTurboWebView;

import dev.hotwire.strada.Bridge;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.B;

import app.useragent.UserAgentBuilder;

public final class WebViewHelper {
    public final UserAgentBuilder userAgentProvider;
    public final WebViewDebuggingSettingRepository devTools;

    public WebViewHelper(UserAgentBuilder userAgentProvider, WebViewDebuggingSettingRepository devTools) {
        this.userAgentProvider = userAgentProvider;
        this.devTools = devTools;
    }

    public final void configure(DevToolsTurboWebView view) {
        // The current agent string is read before the new one is set, so a second configure call
        // on the same view adds the app agent again, giving A A default.
        view.getSettings().setUserAgentString(userAgentProvider.userAgent() + " " + view.getSettings().getUserAgentString());
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        Bridge.Companion.initialize(view);
        // blocks until the debugging preference has been read
        WebViewHelper$isWebViewDebuggingEnabledInPrefs$1 block = new WebViewHelper$isWebViewDebuggingEnabledInPrefs$1(this,
                null);
        // A null result from the block would throw NullPointerException when unboxed here.
        WebView.setWebContentsDebuggingEnabled((Boolean) B.A(EmptyCoroutineContext.INSTANCE, block));
    }
}
