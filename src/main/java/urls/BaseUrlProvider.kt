/*
 * Passes the provider's current stage URL, read through a cast to IdentitySession, together with
 * the path to m_2.o.
 */
package urls

import androidx.compose.foundation.text.m_2
import auth.identity.AnalyticsTracker
import com.evberio.heycalendar.helpers.IdentitySession

class BaseUrlProvider(val provider: AnalyticsTracker) {
    fun resolveUrl(path: String): String = m_2.o((provider as IdentitySession).stage.url, path)
}
