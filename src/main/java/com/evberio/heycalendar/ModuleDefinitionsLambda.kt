/*
 * Supplies function objects that Koin calls as DSL blocks, with `variant` choosing the behaviour.
 * Variant 0 declares the "identity" scope on a `Module` and uses a variant-1 instance as that
 * scope's body. Variant 1 registers eight scoped definitions under the scope's qualifier. Each
 * definition gets either a `DefinitionDispatcher` index or `IdentityModuleScopedOf` as its
 * factory. Any other variant sets three boolean fields on the given `t7.g_2`.
 */
package com.evberio.heycalendar

import identity.IdentityClient as ClientFactory
import app.network.interceptors.AuthInterceptor as ClientService
import com.evberio.heycalendar.helpers.TokenRefreshAuthenticator
import com.evberio.heycalendar.library.api.pagination.PaginationApi
import com.evberio.heycalendar.library.messaging.api.DeviceApi
import com.evberio.heycalendar.library.sync.api.SyncApi
import identity.IdentityService
import okhttp3.Cache
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.ScopeDSL

class ModuleDefinitionsLambda(
    private val variant: Int,
) : (Any?) -> Any? {
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val moduleBuilder = value as Module
                // The unchecked cast relies on a receiver lambda being called with its receiver as
                // the sole argument. Koin therefore passes the `ScopeDSL` as `value`, which lands
                // in the variant-1 branch.
                moduleBuilder.scope(
                    StringQualifier("identity"),
                    ModuleDefinitionsLambda(1) as ScopeDSL.() -> Unit,
                )
                Unit
            }
            1 -> {
                // Scoped definitions of the identity scope
                val scopeBuilder = value as ScopeDSL
                // This qualifier is the "identity" one given above, so every definition below
                // binds to that scope.
                val qualifier1 = scopeBuilder.scopeQualifier
                val moduleBuilder1 = scopeBuilder.module
                // The arguments are the scope qualifier, the primary type, no name qualifier, the
                // factory, `Kind.Scoped` and no secondary types. Scoped means one instance per
                // scope instance.
                val definition1 = BeanDefinition(qualifier1, TokenRefreshAuthenticator::class, null, DefinitionDispatcher(2), Kind.Scoped, emptyList())
                // Only the primary type is indexed, so a lookup by a supertype of
                // `TokenRefreshAuthenticator` will not find this definition.
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition1))
                // Dispatcher indices do not follow declaration order. The index selects the
                // factory, while the class argument alone sets the lookup key.
                val definition3 = BeanDefinition(qualifier1, ClientFactory::class, null, DefinitionDispatcher(0), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition3))
                val definition5 = BeanDefinition(qualifier1, Cache::class, null, DefinitionDispatcher(3), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition5))
                val definition7 = BeanDefinition(qualifier1, ClientService::class, null, DefinitionDispatcher(4), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition7))
                val definition9 = BeanDefinition(qualifier1, SyncApi::class, null, DefinitionDispatcher(5), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition9))
                val definition11 = BeanDefinition(qualifier1, PaginationApi::class, null, DefinitionDispatcher(6), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition11))
                // This is the only definition whose factory is `IdentityModuleScopedOf` rather
                // than a dispatcher index.
                val definition13 = BeanDefinition(qualifier1, IdentityService::class, null, IdentityModuleScopedOf(), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition13))
                val definition15 = BeanDefinition(qualifier1, DeviceApi::class, null, DefinitionDispatcher(7), Kind.Scoped, emptyList())
                moduleBuilder1.indexPrimaryType(ScopedInstanceFactory(definition15))
                Unit
            }
            else -> {
                val jsonConfig = value as t7.g_2
                // Sets `c` and `a` to true and `b` to false on the received object. Nothing is
                // read back.
                jsonConfig.c = true
                jsonConfig.a = true
                jsonConfig.b = false
                Unit
            }
        }
    }
}
