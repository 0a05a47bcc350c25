package app.dialog

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import resources.ChatHeaderTheme
import resources.StringResolver

/** The lazy lookup of [EscalationBottomSheet]'s texts (KoinComponent.inject): the StringResolver of its Koin. */
class StringResolverInitializer(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StringResolver {
    override fun invoke(): StringResolver = component.getKoin().get(qualifier, parameters)
}

/** The lazy lookup of [EscalationBottomSheet]'s colors (KoinComponent.inject): the ChatHeaderTheme of its Koin. */
class ThemeInitializer(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ChatHeaderTheme {
    override fun invoke(): ChatHeaderTheme = component.getKoin().get(qualifier, parameters)
}
