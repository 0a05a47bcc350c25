// Stand-in for the minified Koin name org.koin.core.scope.a_2, which is Scope itself (Kotlin callers;
// Java sources name Scope directly), and for the minified names of two Scope members callers use:
// b(parameters, clazz, qualifier) = get(clazz, qualifier, parameters), and the property b = id.
// Scope is final, so the members are extensions: a caller imports org.koin.core.scope.b.
package org.koin.core.scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

typealias a_2 = Scope

/** Scope.get(clazz, qualifier, parameters), arguments in R8's order (R8 erased the parameters' type). */
@Suppress("UNCHECKED_CAST")
fun Scope.b(parameters: (() -> Any?)?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get(clazz, qualifier, parameters as (() -> ParametersHolder)?)

/** Scope.id. */
val Scope.b: String
    get() = id
