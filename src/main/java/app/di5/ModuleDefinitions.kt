package app.di5

import androidx.navigation.G_2
import app.modules.ModuleDefinition
import com.evberio.heycalendar.feature.todo.`TodosModuleKt$todosModule$lambda$8$lambda$2$$inlined$scopedOf$default$1`
import com.evberio.heycalendar.feature.todo.api.TodoApi
import com.evberio.heycalendar.feature.todo.data.TodoEditRepository
import com.evberio.heycalendar.feature.web.`WebModuleKt$webModule$lambda$6$$inlined$factoryOf$default$1`
import com.evberio.heycalendar.feature.web.`WebModuleKt$webModule$lambda$6$$inlined$factoryOf$default$2`
import com.evberio.heycalendar.feature.web.`WebModuleKt$webModule$lambda$6$$inlined$viewModelOf$default$1`
import com.evberio.heycalendar.feature.web.bridge.EventChannelViewModel
import com.evberio.heycalendar.feature.web.bridge.repository.CalendarStatusRepository
import com.evberio.heycalendar.feature.web.helpers.WebViewHelper
import com.evberio.heycalendar.feature.web.presentation.WebViewModel
import dev.hotwire.strada.BridgeDelegate
import kotlin.reflect.KClass
import org.koin.core.module.Module as ModuleBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.StringQualifier as StringValue
import registry.ScopeQualifiers as RootScope
import org.koin.dsl.ScopeDSL as ScopeBuilder
import providers.ScopedProvider as TodoDependency
import web.WebBridgeHandler as WebDependency

// arity selects the block: 0 = todo scope, 1 = web module, otherwise a byte formatted as hex
class ModuleDefinitions(val arity: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        // Both registration branches return Unit, so only the hex branch yields a usable result.
        return when (arity) {
            0 -> {
                // The cast throws if anything but a scope DSL is passed here.
                val scope = p1 as ScopeBuilder
                val definition = ModuleDefinition(5)
                // Scoped kind means Koin keeps one instance per open scope and reuses it until the
                // scope closes.
                val kind = Kind.Scoped
                // Definitions are keyed by this scope's qualifier, so they belong to that scope
                // rather than to the root.
                val qualifier = scope.scopeQualifier
                val moduleBuilder: ModuleBuilder = scope.module
                // With no secondary types, each definition can be looked up only by its own class,
                // not by a supertype.
                val secondaryTypes = emptyList<KClass<*>>()
                val d = BeanDefinition(
                    qualifier,
                    TodoApi::class,
                    null,
                    definition,
                    kind,
                    secondaryTypes
                )
                // indexPrimaryType stores the factory under a key built from the class, the null
                // name and the scope qualifier.
                moduleBuilder.indexPrimaryType(ScopedInstanceFactory(d))
                val factory1 =
                    `TodosModuleKt$todosModule$lambda$8$lambda$2$$inlined$scopedOf$default$1`()
                val secondaryTypes2 = emptyList<KClass<*>>()
                val d2 = BeanDefinition(
                    qualifier,
                    TodoEditRepository::class,
                    null,
                    factory1,
                    kind,
                    secondaryTypes2
                )
                moduleBuilder.indexPrimaryType(ScopedInstanceFactory(d2))
                val definition2 = ModuleDefinition(6)
                val kind3 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val beanDefinition =
                    BeanDefinition(
                        qualifier,
                        TodoDependency::class,
                        null,
                        definition2,
                        kind3,
                        secondaryTypes3
                    )
                // Unlike the two scoped definitions, this one is handed to G_2.A with the module
                // builder instead of being indexed here.
                G_2.A(beanDefinition, moduleBuilder)
                Unit
            }
            1 -> {
                // This branch expects a plain module rather than a scope DSL, and the cast throws
                // for any other argument.
                val module = p1 as ModuleBuilder
                val definition3 = ModuleDefinition(7)
                val kind = Kind.Factory
                // Every web definition below shares this qualifier and the Factory kind, so each
                // injection creates a fresh object.
                val qualifier = RootScope.qualifier
                val secondaryTypes = emptyList<KClass<*>>()
                val beanDefinition3 =
                    BeanDefinition(qualifier, WebViewHelper::class, null, definition3, kind, secondaryTypes)
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        beanDefinition3
                    )
                )
                val definition4 = ModuleDefinition(8)
                val secondaryTypes2 = emptyList<KClass<*>>()
                val beanDefinition5 =
                    BeanDefinition(qualifier, BridgeDelegate::class, null, definition4, kind, secondaryTypes2)
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        beanDefinition5
                    )
                )
                // The first WebViewModel definition comes from the inlined viewModelOf class
                // rather than from a numbered ModuleDefinition.
                val viewModelDefinition = `WebModuleKt$webModule$lambda$6$$inlined$viewModelOf$default$1`()
                val secondaryTypes3 = emptyList<KClass<*>>()
                val d3 = BeanDefinition(
                    qualifier,
                    WebViewModel::class,
                    null,
                    viewModelDefinition,
                    kind,
                    secondaryTypes3
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        d3
                    )
                )
                val definition5 = ModuleDefinition(9)
                val secondaryTypes4 = emptyList<KClass<*>>()
                val beanDefinition6 = BeanDefinition(
                    qualifier,
                    WebViewModel::class,
                    null,
                    definition5,
                    kind,
                    secondaryTypes4
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        beanDefinition6
                    )
                )
                val definition6 = ModuleDefinition(10)
                val secondaryTypes5 = emptyList<KClass<*>>()
                val beanDefinition8 = BeanDefinition(
                    qualifier,
                    CalendarStatusRepository::class,
                    null,
                    definition6,
                    kind,
                    secondaryTypes5
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        beanDefinition8
                    )
                )
                // The two inlined factoryOf classes supply the constructors for WebDependency and
                // EventChannelViewModel.
                val factory2 =
                    `WebModuleKt$webModule$lambda$6$$inlined$factoryOf$default$1`()
                val secondaryTypes6 = emptyList<KClass<*>>()
                val d4 = BeanDefinition(
                    qualifier,
                    WebDependency::class,
                    null,
                    factory2,
                    kind,
                    secondaryTypes6
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        d4
                    )
                )
                val factory3 =
                    `WebModuleKt$webModule$lambda$6$$inlined$factoryOf$default$2`()
                val secondaryTypes7 = emptyList<KClass<*>>()
                val d5 = BeanDefinition(
                    qualifier,
                    EventChannelViewModel::class,
                    null,
                    factory3,
                    kind,
                    secondaryTypes7
                )
                G_2.A(d5, module)
                Unit
            }
            else -> String.format("%02x", p1 as Byte)
        }
    }
}
