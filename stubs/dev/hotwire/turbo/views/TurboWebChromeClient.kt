// Stand-in for dev.hotwire:turbo (not served): the WebChromeClient a web destination sets on its session's WebView;
// subclasses reach the session (and its visiting destination) through it.
package dev.hotwire.turbo.views

import android.webkit.WebChromeClient
import dev.hotwire.turbo.session.TurboSession

open class TurboWebChromeClient(val session: TurboSession) : WebChromeClient()
