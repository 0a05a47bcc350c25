package registry

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/**
 * Qualifier of Koin's root scope ("_root_", the name Koin gives it). A definition carrying it is
 * resolved from the root scope, so it is reachable from every scope; the "identity" scope
 * definitions carry their own qualifier.
 */
object ScopeQualifiers {
    val root: Qualifier = StringQualifier("_root_")

    /** [root], under the name the Koin module dispatchers read. */
    val ROOT: Qualifier get() = root

    /** [root], under the name the web module reads as RootScope.qualifier. */
    val qualifier: Qualifier get() = root
}
