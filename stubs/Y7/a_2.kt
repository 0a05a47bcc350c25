// Stand-in for the minified Koin names in package Y7: a_2 is Qualifier, b_2 is StringQualifier (also
// called StringValue in the decompiled sources), named(name) is Koin's named(name).
package Y7

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

typealias a_2 = Qualifier

typealias b_2 = StringQualifier

typealias StringValue = StringQualifier

/** org.koin.core.qualifier.named(name). */
fun named(name: String): StringQualifier = org.koin.core.qualifier.named(name)
