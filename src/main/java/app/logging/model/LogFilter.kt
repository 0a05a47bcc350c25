/*
 * Bundles a log filter's minimum level, search text and search target into one immutable value.
 */
package app.logging.model

import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.model.SearchTarget

data class LogFilter(
    val minLogLevel: ClogLevel,
    val searchText: String,
    val searchTarget: SearchTarget,
)
