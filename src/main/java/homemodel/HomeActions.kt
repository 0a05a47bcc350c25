package homemodel

/**
 * What happens on the home's search, as the home presenter reduces it.
 */
interface HomeAction

data class SearchStarted(val query: String) : HomeAction

data class SearchFailed(val query: String) : HomeAction

object LoadMore : HomeAction

object LoadMoreFailed : HomeAction

/** The search box is empty: the suggestions show. */
object SearchIdle : HomeAction
