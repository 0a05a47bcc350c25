// Stand-in for the minified Koin names in package S7: a_2 (Java classes implement it) and
// KoinComponent are KoinComponent; inject is KoinComponent.inject.
package S7

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

interface a_2 : org.koin.core.component.KoinComponent

typealias KoinComponent = org.koin.core.component.KoinComponent

/** KoinComponent.inject(): resolves T lazily from this component's Koin. */
inline fun <reified T : Any> org.koin.core.component.KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode(),
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }
