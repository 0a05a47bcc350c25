// Stand-in for dev.hotwire:turbo (not served): the WebView a Turbo session shows in each of its web destinations,
// with JavaScript and DOM storage on (Turbo and Strada run in the page).
package dev.hotwire.turbo.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
open class TurboWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    init {
        id = generateViewId()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
