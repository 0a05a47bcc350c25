/*
 * Search outcome wrapping a single SearchResult value.
 */
package app.action

import search.SearchResult

internal data class WithSearch(val searchResult: SearchResult) : SearchOutcome()
