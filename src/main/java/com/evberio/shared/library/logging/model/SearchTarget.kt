package com.evberio.shared.library.logging.model

/**
 * Target scope of search operations.
 */
internal enum class SearchTarget {
    /**
     * Target of the repository's initial filter.
     */
    TagAndMessage,
    Tag,
    Message
}
