package com.evberio.shared.library.logging.model

/**
 * Target scope of search operations.
 */
enum class SearchTarget {
    /**
     * Target of the repository's initial filter.
     */
    TagAndMessage,
    Tag,
    Message
}
