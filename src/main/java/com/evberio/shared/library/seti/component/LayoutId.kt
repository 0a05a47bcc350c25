/*
 * Tags that link each field child to its constraints.
 */
package com.evberio.shared.library.seti.component

internal enum class LayoutId {
    LeadingOuterContent, InnerContent, TrailingOuterContent, ErrorContent
}
