package com.evberio.heycalendar

import com.evberio.heycalendar.helpers.IdentitySession
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope

public object AppComponents {
    /**
     * Every module in this list is loaded into Koin together. A definition that another module
     * resolves must be declared in one of them.
     */
    public val components: List<Module>
        get() = UnifiedModules.modules

    // Scope of the current identity, resolved through the global Koin instance.
    public val scope: Scope
        get() = GlobalContext.get().get<IdentitySession>().scope

    /** [scope], as the view models ask for it. */
    public fun currentScope(): Scope = scope
}
