package com.melvinia.beacon.internal.presentation.ui.article

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState

/**
 * The rating bar under an article: a rating is being sent, the reader has rated it, and the rating
 * was negative (which offers the ways to ask for help).
 */
internal data class ArticleViewState(
    val isSending: Boolean = false,
    val isRated: Boolean = false,
    val isNegative: Boolean = false,
) {
    /**
     * The form the decompiled callers kept of the compiler's default-arguments constructor: bit n of
     * [defaults] set means flag n (1 isSending, 2 isRated, 3 isNegative) takes its default, false.
     */
    constructor(defaults: Int, isSending: Boolean, isRated: Boolean, isNegative: Boolean) : this(
        isSending = defaults and 2 == 0 && isSending,
        isRated = defaults and 4 == 0 && isRated,
        isNegative = defaults and 8 == 0 && isNegative,
    )
}

/** What the article screen shows. */
internal abstract class ApiDayTitleCompanion : LegacyState

/** The article is loading. */
internal data class ApiDayTitleViewHolder(val articleId: String) : ApiDayTitleCompanion()

/** The article with its rating bar. */
internal data class ChatHeaderAction(
    val article: ArticleDetailsApi,
    val rating: ArticleViewState,
) : ApiDayTitleCompanion()

/** The article does not exist (any more). */
internal data class ApiDayBackgroundCompanion(val articleId: String) : ApiDayTitleCompanion()

/** The article could not be loaded; the screen offers a retry ([CustomerImageAttachmentViewHolder]). */
internal data class AuthorIdResolver(val articleId: String) : ApiDayTitleCompanion()

/** The retry of an article that could not be loaded. */
internal object CustomerImageAttachmentViewHolder
