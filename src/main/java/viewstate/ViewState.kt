package viewstate

/**
 * A view's state as far as its measured size: MonthTitleTransition (any mode but 0) copies it with
 * the size it was laid out at.
 */
data class ViewState(val dimensions: Dimensions)
