/*
 * Wraps a Koin lookup as a function, so resolution happens on each invoke rather than at
 * construction.
 */
package chat.ui

import resources.StringResolver
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the StringResolver from the component's root Koin scope when invoked.
class KoinInjectLambda(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<StringResolver> {
    /**
     * A null qualifier or parameters means the default definition with no parameters; the lookup
     * fails if no matching definition is registered.
     */
    override fun invoke(): StringResolver =
        koinComponent
            .getKoin()
            .get(
                StringResolver::class,
                qualifier,
                parameters,
            )
}
