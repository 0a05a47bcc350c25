package app.identity

import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class CurrentIdentityResolver : KoinComponent {

    companion object {
        /** Looks up the identity held by the "currentIdentity" scope of the root scope. */
        @JvmStatic
        fun resolveCurrentIdentity() {
            // Koin get throws if the "currentIdentity" scope or its identity prefs are not registered.
            val currentIdentity = GlobalContext.get()
                .scopeRegistry.rootScope.get<Scope>(StringQualifier("currentIdentity"))
                .get<IdentityPrefsImpl>().identity
        }
    }

    override fun getKoin(): Koin = org.slf4j.helpers.c_2.t()
}
