package web

import androidx.annotation.StringRes
import com.evberio.heyshared.library.web.R

/**
 * What a web screen's error view shows for a failed visit: a title and a description (string
 * resources), the HTTP status or WebView error code behind it, and whether the status-page action
 * is offered. The web fragment builds it per error (it also knows it as errors.ErrorState).
 */
class WebStatusState(
    @StringRes title: Int = R.string.error_title,
    @StringRes description: Int,
    val code: Int?,
    showRetry: Boolean = true,
) {
    @JvmField
    @StringRes
    val titleRes: Int = title

    @JvmField
    @StringRes
    val messageRes: Int = description

    @JvmField
    val showAction: Boolean = showRetry
}
