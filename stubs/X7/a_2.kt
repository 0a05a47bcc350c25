// Stand-in for the minified Koin names in package X7: a_2 is ParametersHolder, which the decompiled
// sources also call KoinParams and DefinitionParameters. All three are the real class, so a
// definition lambda typed (Scope, X7.a_2) -> T is a real Koin Definition. c(clazz) is the minified
// ParametersHolder.getOrNull(clazz); ParametersHolder is Koin's, so it is an extension (import X7.c).
package X7

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

typealias a_2 = ParametersHolder

typealias KoinParams = ParametersHolder

typealias DefinitionParameters = ParametersHolder

/** ParametersHolder.getOrNull(clazz): the first value of that type, or null. */
fun ParametersHolder.c(clazz: KClass<*>): Any? = getOrNull<Any>(clazz)
