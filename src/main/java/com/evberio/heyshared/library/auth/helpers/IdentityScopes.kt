package com.evberio.heyshared.library.auth.helpers

import com.evberio.heycalendar.library.auth.PersistentPrefsIdentityScopesProvider
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.models.auth.Identity
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class IdentityScopes(private val identityStore: PersistentPrefsIdentityScopesProvider) : KoinComponent {

    var ids: List<Int>
        get() = identityStore.identityScopes
        set(value) {
            identityStore.identityScopes = value
        }

    /**
     * Ids whose prefs hold no identity are skipped, so this list can be shorter than ids and
     * positions need not match.
     */
    val identities: List<Identity>
        get() = ids.mapNotNull {
            scopeForIdentity(it).get<IdentityPrefsImpl>().identity
        }

    /**
     * Checks ids in order and returns the scope of the first stored identity equal to this one, or
     * null if none matches.
     */
    fun findScope(identity: Identity): Scope? {
        return ids.firstOrNull {
            scopeForIdentity(it).get<IdentityPrefsImpl>().identity == identity
        }?.let(::scopeForIdentity)
    }

    /**
     * A new list on every read, so changing it leaves the stored ids untouched.
     */
    val scopes: ArrayList<Scope>
        get() = ArrayList(ids.map(::scopeForIdentity))

    companion object {
        // Each identity id has its own Koin scope, created on first use.
        fun scopeForIdentity(it: Int): Scope {
            // The same id always maps to the same scope.
            return GlobalContext.get().getOrCreateScope(it.toString(), named("identity"))
        }

        /**
         * The scope of the stored current identity id; with none stored, the first identity's (1),
         * as PersistentPrefs reads a missing id.
         */
        fun getWithScopeId(scopeId: Int?): Scope = scopeForIdentity(scopeId ?: 1)
    }
}
