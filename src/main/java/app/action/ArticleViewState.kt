/*
 * Legacy view state holding a docs-only flag and an untyped article list.
 */
package app.action

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState

data class ArticleViewState(val isDocsOnly: Boolean, val articles: List<*>) : LegacyState
