// Stand-in for the minified Compose foundation name pager.m_2: PagerScope, the receiver of pager page content (the app
// only names the type).
package androidx.compose.foundation.pager

typealias m_2 = PagerScope
