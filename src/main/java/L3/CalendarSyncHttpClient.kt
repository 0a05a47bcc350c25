package L3

import com.evberio.heycalendar.library.api.pagination.PaginationApi
import org.koin.core.scope.Scope

/**
 * Builds the paging API of the sync for each page request, from [config]: the identity scope that
 * declares the PaginationApi of that identity's server and session.
 */
class CalendarSyncHttpClient(@JvmField val config: Scope) {

    /** The PaginationApi of [config]. */
    fun create(config: Scope): PaginationApi = config.get()
}
