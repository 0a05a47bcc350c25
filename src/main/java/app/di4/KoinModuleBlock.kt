/*
 * Packs many Koin module and scope bodies, plus small helpers for navigation animations, JSON
 * settings, serializer lookup and coroutine context filtering, behind one (Any?) -> Any? function
 * whose caseIndex picks the body invoke runs. Module bodies register root-level definitions and,
 * for several features, declare an "identity" scope whose body is another KoinModuleBlock instance
 * (or ScopeDeclaration(0)), so control passes from a module block into a nested scope block.
 * Scoped definitions then exist once per open "identity" scope instance, factories build a new
 * object per lookup, and singletons are shared, with eager creation when the module's
 * createdAtStart flag is set. Each instance holds only caseIndex; callers must pass the receiver
 * type the chosen branch casts to.
 */
package app.di4

import androidx.navigation.AnimBuilder
import androidx.navigation.G_2
import androidx.navigation.NavOptionsBuilder
import callbacks.CloseCallbacks
import urls.BaseUrlProvider as LoginService
import com.evberio.heycalendar.feature.habit.`HabitModuleKt$habitModule$lambda$4$lambda$2$$inlined$scopedOf$default$1`
import com.evberio.heycalendar.feature.habit.api.HabitApi
import com.evberio.heycalendar.feature.habit.data.HabitRepository
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.feature.heymenu.`HeyMenuModuleKt$heyMenuModule$lambda$5$lambda$3$$inlined$scopedOf$default$1`
import com.evberio.heycalendar.feature.heymenu.api.HeyMenuApi
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuPrefs
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuRepository
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuViewModel
import com.evberio.heycalendar.feature.identityswitcher.`IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$singleOf$default$1`
import com.evberio.heycalendar.feature.identityswitcher.`IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$viewModelOf$default$1`
import com.evberio.heycalendar.feature.identityswitcher.`IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$viewModelOf$default$2`
import com.evberio.heycalendar.feature.identityswitcher.data.IdentitySwitcherRepository
import com.evberio.heycalendar.feature.identityswitcher.presentation.IdentitySwitcherViewModel
import com.evberio.heycalendar.feature.identityswitcher.presentation.UserAvatarViewModel
import com.evberio.heycalendar.feature.login.`LoginModuleKt$loginModule$lambda$6$$inlined$factoryOf$default$1`
import com.evberio.heycalendar.feature.login.`LoginModuleKt$loginModule$lambda$6$$inlined$factoryOf$default$2`
import com.evberio.heycalendar.feature.login.`LoginModuleKt$loginModule$lambda$6$$inlined$viewModelOf$default$1`
import com.evberio.heycalendar.feature.login.api.LoginApi
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heycalendar.feature.login.data.LogoutRepository
import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import com.evberio.heycalendar.feature.settings.`SettingsModuleKt$settingsModule$lambda$3$$inlined$viewModelOf$default$1`
import com.evberio.heycalendar.feature.settings.api.SettingsApi
import com.evberio.heycalendar.feature.settings.data.TimezoneSettingsRepository
import com.evberio.heycalendar.feature.settings.presentation.SettingsViewModel
import com.evberio.heycalendar.feature.timetracking.`TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$factoryOf$default$1`
import com.evberio.heycalendar.feature.timetracking.`TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$1`
import com.evberio.heycalendar.feature.timetracking.`TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$2`
import com.evberio.heycalendar.feature.timetracking.`TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$3`
import com.evberio.heycalendar.feature.timetracking.`TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$4`
import com.evberio.heycalendar.feature.timetracking.api.TimeTrackApi
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackCategoriesRepository
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDetailRepository as TimeTrackDataStore
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDatabaseHolder
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackLocalSource
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackControlRepository as TimeTrackRemoteSource
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackDetailViewModel
import com.evberio.heycalendar.feature.timetracking.system.OngoingTimeTrackNotificationManager
import com.evberio.heycalendar.feature.timetracking.system.StopOngoingTimeTrackIntentHandler
import com.evberio.heycalendar.feature.timetracking.system.TimeTrackDetailIntentHandler
import com.evberio.heycalendar.feature.timetracking.ui.OngoingTimeTrackNotificationFactory
import com.evberio.heycalendar.feature.todo.`TodosModuleKt$todosModule$lambda$8$$inlined$singleOf$default$1`
import com.evberio.heycalendar.feature.todo.`TodosModuleKt$todosModule$lambda$8$$inlined$singleOf$default$2`
import com.evberio.heycalendar.feature.todo.data.DateSelectionBus
import com.evberio.heycalendar.feature.todo.data.TodoEventBus
import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.feature.todo.system.NewTodoIntentHandler
import com.evberio.heycalendar.feature.todo.system.TodosIntentHandler
import com.evberio.heycalendar.library.reminders.`RemindersModuleKt$remindersModule$lambda$9$lambda$1$$inlined$factoryOf$default$1`
import com.evberio.heycalendar.library.reminders.scheduling.RemindersLocalSource
import com.evberio.heycalendar.library.reminders.scheduling.RemindersRepository
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.feature.devtools.`DevToolsModuleKt$heyDevToolsModule$lambda$1$$inlined$factoryOf$default$1`
import com.evberio.heyshared.feature.devtools.data.DevToolsDataPlaceholder
import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import com.evberio.heyshared.feature.login.`LoginModuleKt$sharedLoginModule$lambda$6$$inlined$factoryOf$default$1`
import com.evberio.heyshared.feature.login.`LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$1`
import com.evberio.heyshared.feature.login.`LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$2`
import com.evberio.heyshared.feature.login.`LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$3`
import com.evberio.heyshared.feature.login.`LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$4`
import com.evberio.heyshared.feature.login.`LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$5`
import com.evberio.heyshared.feature.login.presentation.LoginPasswordResetViewModel
import com.evberio.heyshared.feature.login.presentation.LoginPasswordViewModel
import com.evberio.heyshared.feature.login.presentation.LoginSharedViewModel
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel
import com.evberio.heyshared.feature.login.presentation.LoginViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$1`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$2`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$3`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$4`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$5`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$6`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$7`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$singleOf$default$1`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$1`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$2`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$3`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$4`
import com.evberio.shared.feature.devtools.`DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$5`
import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository
import com.evberio.shared.feature.devtools.data.FlowDevToolSettingRepository
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository
import com.evberio.shared.feature.devtools.data.HttpHeadersLoggingSettingRepository
import com.evberio.shared.feature.devtools.data.LeakCanarySettingRepository
import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingRepository
import com.evberio.shared.feature.devtools.data.TextDevToolSettingRepository
import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingRepository
import com.evberio.shared.feature.devtools.presentation.DevToolsSettingsViewModel
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.feature.devtools.presentation.MinimizedViewModel
import com.evberio.shared.feature.devtools.presentation.OverviewViewModel
import com.evberio.shared.library.logging.`LogModuleKt$logModule$lambda$1$$inlined$singleOf$default$1`
import com.evberio.shared.library.logging.data.PublicLogDatabase
import com.evberio.shared.library.logging.data.PublicLogRepository
import app.di5.ModuleDefinitions as ScopeDeclaration
import app.notifications.modules.KoinDefinition as DefinitionBlock
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import app.di.definitions.KoinDefinitionDispatcher
import json.JsonConfigBuilder
import kotlinx.serialization.json.JsonElement as LiteralValue
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlin.Unit
import kotlin.collections.D_2
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.internal.B
import app.modules.ModuleDefinition
import org.koin.core.module.Module as ModuleBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.StringQualifier as StringValue
import registry.ScopeQualifiers
import org.koin.dsl.ScopeDSL as ScopeBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import reporting.ErrorReporter as SharedLoginService
import app.timetracking.api.TimeTrackApiProvider as TimeTrackInteractor
import app.koin.ScopedViewModel
import app.koin.createdAtStart

/**
 * Shared implementation of the module, scope and builder lambdas; [caseIndex] selects which one runs.
 */
class KoinModuleBlock(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch first casts p1 to the receiver it expects: a Koin Module, a ScopeDSL, a
     * NavOptionsBuilder, an AnimBuilder, a JSON or descriptor builder, a KClass, a coroutine
     * context element or a map entry. A mismatched argument throws ClassCastException there,
     * before anything is registered. Builder branches return Unit, and branches 6, 7, 17, 18 and
     * 28 return a computed value. Nested blocks are plain KoinModuleBlock values cast to receiver
     * lambdas such as ScopeBuilder.() -> Unit. At runtime that is the same one-argument function
     * type, so the receiver arrives as p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Runs as the body of a scope declaration. scopeQualifier is that scope's
                // qualifier, so both definitions below resolve only from a scope instance of that
                // kind, never from the root alone.
                val stringValue = p1 as ScopeBuilder
                val viewModelOf = DefinitionBlock(28)
                val scopedDependency = Kind.Scoped
                val empty4 = emptyList<KClass<*>>()
                val klass = RemindersLocalSource::class
                // Koin keys a definition by scope qualifier, primary type and qualifier. The null
                // qualifier means a plain lookup of RemindersLocalSource finds it. The empty
                // secondary-type list means it is reachable only as RemindersLocalSource, not
                // through a supertype.
                val beanDefinition = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass,
                    null,
                    viewModelOf,
                    scopedDependency,
                    empty4
                )
                // Kind.Scoped with ScopedInstanceFactory gives one RemindersLocalSource per open
                // scope instance. The first lookup in a scope builds it with DefinitionBlock(28),
                // and later lookups in that scope reuse it. Another scope instance gets its own
                // copy.
                val singleInstanceFactory = ScopedInstanceFactory(beanDefinition)
                val bindCondition = stringValue.module
                // The factory goes into the module that owns this scope declaration, so it is
                // loaded and unloaded together with that module.
                bindCondition.indexPrimaryType(singleInstanceFactory)
                val factoryOf = `RemindersModuleKt$remindersModule$lambda$9$lambda$1$$inlined$factoryOf$default$1`()
                // RemindersRepository is Kind.Factory, so unlike the local source above it is
                // rebuilt on every lookup inside the scope, yet it can still only be found from an
                // open scope of this qualifier.
                val factoryKind4 = Kind.Factory
                val empty3 = emptyList<KClass<*>>()
                val klass2 = RemindersRepository::class
                val beanDefinition2 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass2,
                    null,
                    factoryOf,
                    factoryKind4,
                    empty3
                )
                // This last definition goes through G_2.A with the scope's module, not through the
                // explicit factory-and-index pair used for the local source.
                beanDefinition2.let { definition ->
                    G_2.A(definition, bindCondition)
                }
                return Unit
            }

            1 -> {
                // Habit module body. It declares a scope named "identity" whose definitions come
                // from KoinModuleBlock(2), then registers HabitViewModel as a root-level factory,
                // so each request builds a new view model and no open scope is needed to find that
                // definition.
                val moduleBuilder = p1 as ModuleBuilder
                // "identity" has to equal the qualifier used when a scope instance is created, or
                // the definitions declared inside will not resolve from it.
                val stringValue = StringValue("identity")
                // Branches 1, 3, 15, 19, 23 and the else branch each declare a scope with this
                // same "identity" qualifier. Each adds only its own definitions under that
                // qualifier, and an open scope of that qualifier sees all of them from loaded
                // modules.
                moduleBuilder.scope(stringValue, KoinModuleBlock(2) as ScopeBuilder.() -> Unit)
                val viewModelOf = DefinitionBlock(29)
                val factoryKind5 = Kind.Factory
                val empty2 = emptyList<KClass<*>>()
                val klass3 = HabitViewModel::class
                val beanDefinition3 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass3,
                    null,
                    viewModelOf,
                    factoryKind5,
                    empty2
                )
                // HabitViewModel uses the root qualifier, so it resolves from the root and from
                // any scope linked to it, not only from an identity scope.
                G_2.A(beanDefinition3, moduleBuilder)
                return Unit
            }

            2 -> {
                val stringValue = p1 as ScopeBuilder
                // Body of the habit "identity" scope. HabitApi and HabitRepository are both
                // Kind.Scoped, sharing the one Kind value held in scopedDependency2, so each open
                // identity scope holds exactly one of each. ScopedViewModel is a factory.
                val viewModelOf = KoinDefinitionDispatcher(0)
                val scopedDependency2 = Kind.Scoped
                val empty5 = emptyList<KClass<*>>()
                val klass4 = HabitApi::class
                val beanDefinition4 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass4,
                    null,
                    viewModelOf,
                    scopedDependency2,
                    empty5
                )
                val bindCondition2 = stringValue.module
                // indexPrimaryType registers the instance factory under the key built from scope
                // qualifier, type and qualifier. Another unqualified HabitApi in this scope would
                // hit the same key and either replace this one or conflict, depending on Koin's
                // override setting.
                val singleInstanceFactory2 = ScopedInstanceFactory(beanDefinition4)
                bindCondition2.indexPrimaryType(singleInstanceFactory2)
                val factoryOf2 = `HabitModuleKt$habitModule$lambda$4$lambda$2$$inlined$scopedOf$default$1`()
                val empty6 = emptyList<KClass<*>>()
                val klass5 = HabitRepository::class
                val beanDefinition5 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass5,
                    null,
                    factoryOf2,
                    scopedDependency2,
                    empty6
                )
                val singleInstanceFactory3 = ScopedInstanceFactory(beanDefinition5)
                bindCondition2.indexPrimaryType(singleInstanceFactory3)
                val definition2 = KoinDefinitionDispatcher(1)
                val factoryKind6 = Kind.Factory
                val empty7 = emptyList<KClass<*>>()
                // ScopedViewModel is bound to the scope qualifier but carries Kind.Factory. It can
                // only be resolved from an open scope of this qualifier, and every resolution runs
                // KoinDefinitionDispatcher(1) again for a fresh object.
                val klass6 = ScopedViewModel::class
                val beanDefinition6 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass6,
                    null,
                    definition2,
                    factoryKind6,
                    empty7
                )
                G_2.A(beanDefinition6, bindCondition2)
                return Unit
            }

            3 -> {
                // HeyMenu module body, in the same pattern as the habit module. The identity scope
                // body is KoinModuleBlock(4), and HeyMenuViewModel is a root-level factory built
                // by KoinDefinitionDispatcher(2) on each request.
                val moduleBuilder2 = p1 as ModuleBuilder
                val stringValue2 = StringValue("identity")
                moduleBuilder2.scope(stringValue2, KoinModuleBlock(4) as ScopeBuilder.() -> Unit)
                val viewModelOf = KoinDefinitionDispatcher(2)
                val factoryKind7 = Kind.Factory
                val empty = emptyList<KClass<*>>()
                val klass7 = HeyMenuViewModel::class
                val beanDefinition7 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass7,
                    null,
                    viewModelOf,
                    factoryKind7,
                    empty
                )
                G_2.A(beanDefinition7, moduleBuilder2)
                return Unit
            }

            4 -> {
                // Body of the HeyMenu identity scope. All three definitions are Kind.Scoped, so
                // each open scope instance owns one HeyMenuApi, one HeyMenuPrefs and one
                // HeyMenuRepository, each created lazily on its first lookup in that scope.
                val stringValue = p1 as ScopeBuilder
                val viewModelOf = KoinDefinitionDispatcher(3)
                val scopedDependency2 = Kind.Scoped
                val empty = emptyList<KClass<*>>()
                val klass8 = HeyMenuApi::class
                val beanDefinition8 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass8,
                    null,
                    viewModelOf,
                    scopedDependency2,
                    empty
                )
                val bindCondition3 = stringValue.module
                val singleInstanceFactory4 = ScopedInstanceFactory(beanDefinition8)
                bindCondition3.indexPrimaryType(singleInstanceFactory4)
                val definition3 = KoinDefinitionDispatcher(4)
                val empty8 = emptyList<KClass<*>>()
                val klass9 = HeyMenuPrefs::class
                val beanDefinition9 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass9,
                    null,
                    definition3,
                    scopedDependency2,
                    empty8
                )
                // HeyMenuPrefs is indexed like the API above. Its definition object is the one the
                // close hook below is attached to.
                val singleInstanceFactory5 = ScopedInstanceFactory(beanDefinition9)
                bindCondition3.indexPrimaryType(singleInstanceFactory5)
                // Closes the prefs when the scope is closed
                val block3 = KoinModuleBlock(5)
                // The hook sits on the same BeanDefinition the indexed factory holds, so it covers
                // every prefs instance that factory later creates in any scope instance.
                // KoinModuleBlock(5) is the handler it calls with the instance being released.
                // Only HeyMenuPrefs gets such a hook: the API and repository in this scope have
                // none attached here.
                singleInstanceFactory5.beanDefinition.callbacks = CloseCallbacks(block3 as (Any?) -> Unit)
                val factoryOf3 = `HeyMenuModuleKt$heyMenuModule$lambda$5$lambda$3$$inlined$scopedOf$default$1`()
                val empty9 = emptyList<KClass<*>>()
                val klass10 = HeyMenuRepository::class
                val beanDefinition10 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass10,
                    null,
                    factoryOf3,
                    scopedDependency2,
                    empty9
                )
                val singleInstanceFactory6 = ScopedInstanceFactory(beanDefinition10)
                bindCondition3.indexPrimaryType(singleInstanceFactory6)
                return Unit
            }

            5 -> {
                (p1 as HeyMenuPrefs?)?.close()
                return Unit
            }

            6 -> {
                // Picks a dispatcher out of one coroutine context element. A CoroutineDispatcher
                // such as Dispatchers.IO comes back unchanged, and any other element, for example
                // a CoroutineName, yields null. A null input throws, because the cast is to a
                // non-null type.
                val element = p1 as CoroutineContext.Element
                return if (element is CoroutineDispatcher) element else null
            }

            7 -> {
                // Identity function: returns its argument as given, null included, with no cast
                // and no check.
                return p1
            }

            8 -> {
                // Identity switcher module body. Nothing here is placed in a named scope, so all
                // three definitions resolve from the root. The repository is a singleton, and the
                // two view models are factories.
                val moduleBuilder3 = p1 as ModuleBuilder
                val definition4 = `IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$singleOf$default$1`()
                val scopedDependency3 = Kind.Singleton
                val empty10 = emptyList<KClass<*>>()
                val klass11 = IdentitySwitcherRepository::class
                val beanDefinition11 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass11,
                    null,
                    definition4,
                    scopedDependency3,
                    empty10
                )
                // The definition returned by G_2.q, not beanDefinition11 itself, is what gets
                // queued in eagerInstances below.
                val beanDefinition12 = G_2.q(beanDefinition11, moduleBuilder3)
                // With the module's createdAtStart flag set, Koin builds this singleton when it
                // creates the module's eager instances rather than on first lookup; with the flag
                // clear it stays lazy. Every singleton in this class is followed by the same
                // check.
                if (moduleBuilder3.createdAtStart) {
                    moduleBuilder3.eagerInstances.add(beanDefinition12)
                }
                val definition5 = `IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$viewModelOf$default$1`()
                val factoryKind9 = Kind.Factory
                val empty11 = emptyList<KClass<*>>()
                val klass12 = IdentitySwitcherViewModel::class
                val beanDefinition13 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass12,
                    null,
                    definition5,
                    factoryKind9,
                    empty11
                )
                // IdentitySwitcherViewModel is registered with an explicit FactoryInstanceFactory
                // and indexPrimaryType, while UserAvatarViewModel below goes through G_2.A. Both
                // carry Kind.Factory and the root qualifier.
                val module = FactoryInstanceFactory(beanDefinition13)
                moduleBuilder3.indexPrimaryType(module)
                val viewModelOf2 = `IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$viewModelOf$default$2`()
                val factoryKind10 = Kind.Factory
                val empty12 = emptyList<KClass<*>>()
                val klass13 = UserAvatarViewModel::class
                val beanDefinition14 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass13,
                    null,
                    viewModelOf2,
                    factoryKind10,
                    empty12
                )
                G_2.A(beanDefinition14, moduleBuilder3)
                return Unit
            }

            9 -> {
                // Navigation options block that installs the vertical transition set from
                // KoinModuleBlock(12).
                val navOptionsBuilder = p1 as NavOptionsBuilder
                navOptionsBuilder.anim(KoinModuleBlock(12) as AnimBuilder.() -> Unit)
                return Unit
            }

            10 -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                // Same as branch 9 except the animation block is KoinModuleBlock(11), the
                // horizontal set.
                navOptionsBuilder.anim(KoinModuleBlock(11) as AnimBuilder.() -> Unit)
                return Unit
            }

            11 -> {
                // Horizontal style. Going forward, the new destination gets the slide-in-right
                // resource and the current one the slide-out-left resource. On back navigation,
                // popEnter brings the previous screen in from the left and popExit sends the
                // current one out to the right, so the pop pair mirrors the forward pair.
                val animBuilder = p1 as AnimBuilder
                val i = R.anim.enter_slide_in_right
                val exitSlideOutLeft = R.anim.exit_slide_out_left
                animBuilder.enter = i
                val i2 = R.anim.enter_slide_in_left
                animBuilder.exit = exitSlideOutLeft
                animBuilder.popEnter = i2
                val i3 = R.anim.exit_slide_out_right
                animBuilder.popExit = i3
                return Unit
            }

            12 -> {
                // Vertical style. Forward and back use one pair: enter and popEnter both get
                // enter_slide_in_bottom, and exit and popExit both get exit_slide_out_bottom. i5
                // and i6 are only copies of those two ids.
                val animBuilder = p1 as AnimBuilder
                val i4 = R.anim.enter_slide_in_bottom
                val exitSlideOutBottom = R.anim.exit_slide_out_bottom
                animBuilder.enter = i4
                val i5 = i4
                val i6 = exitSlideOutBottom
                animBuilder.exit = exitSlideOutBottom
                animBuilder.popEnter = i5
                animBuilder.popExit = i6
                return Unit
            }

            13 -> {
                // Developer tools module body, all on the root qualifier. DevToolsDataStore and
                // TextDevToolSettingRepository are the two singletons. The seven other
                // repositories and the five view models are factories, so each lookup builds a new
                // object.
                val moduleBuilder4 = p1 as ModuleBuilder
                val definition6 = KoinDefinitionDispatcher(13)
                val scopedDependency4 = Kind.Singleton
                val empty13 = emptyList<KClass<*>>()
                val klass14 = DevToolsDataStore::class
                val beanDefinition15 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass14,
                    null,
                    definition6,
                    scopedDependency4,
                    empty13
                )
                val beanDefinition16 = G_2.q(beanDefinition15, moduleBuilder4)
                // createdAtStart is read once into this local and reused for the second singleton
                // further down, so both singletons follow the value the module held when this
                // block ran.
                val createdAtStart = moduleBuilder4.createdAtStart
                if (createdAtStart) {
                    moduleBuilder4.eagerInstances.add(beanDefinition16)
                }
                val factoryOf5 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$1`()
                val factoryKind11 = Kind.Factory
                val empty14 = emptyList<KClass<*>>()
                val klass15 = DevToolsUiFlowRepository::class
                val beanDefinition17 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass15,
                    null,
                    factoryOf5,
                    factoryKind11,
                    empty14
                )
                val module3 = FactoryInstanceFactory(beanDefinition17)
                moduleBuilder4.indexPrimaryType(module3)
                val factoryOf6 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$2`()
                val factoryKind12 = Kind.Factory
                val empty15 = emptyList<KClass<*>>()
                val klass16 = HttpHeadersLoggingSettingRepository::class
                val beanDefinition18 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass16,
                    null,
                    factoryOf6,
                    factoryKind12,
                    empty15
                )
                val module4 = FactoryInstanceFactory(beanDefinition18)
                moduleBuilder4.indexPrimaryType(module4)
                val factoryOf7 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$3`()
                val factoryKind13 = Kind.Factory
                val empty16 = emptyList<KClass<*>>()
                val klass17 = LocalPathConfigurationSettingRepository::class
                val beanDefinition19 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass17,
                    null,
                    factoryOf7,
                    factoryKind13,
                    empty16
                )
                val module5 = FactoryInstanceFactory(beanDefinition19)
                moduleBuilder4.indexPrimaryType(module5)
                val factoryOf8 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$4`()
                val factoryKind14 = Kind.Factory
                val empty17 = emptyList<KClass<*>>()
                val klass18 = WebViewDebuggingSettingRepository::class
                val beanDefinition20 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass18,
                    null,
                    factoryOf8,
                    factoryKind14,
                    empty17
                )
                val module6 = FactoryInstanceFactory(beanDefinition20)
                moduleBuilder4.indexPrimaryType(module6)
                val factoryOf9 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$5`()
                val factoryKind15 = Kind.Factory
                val empty18 = emptyList<KClass<*>>()
                val klass19 = FlowDevToolSettingRepository::class
                val beanDefinition21 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass19,
                    null,
                    factoryOf9,
                    factoryKind15,
                    empty18
                )
                val module7 = FactoryInstanceFactory(beanDefinition21)
                moduleBuilder4.indexPrimaryType(module7)
                val factoryOf10 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$6`()
                val factoryKind16 = Kind.Factory
                val empty19 = emptyList<KClass<*>>()
                val klass20 = HighlightWebViewsSettingRepository::class
                val beanDefinition22 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass20,
                    null,
                    factoryOf10,
                    factoryKind16,
                    empty19
                )
                val module8 = FactoryInstanceFactory(beanDefinition22)
                moduleBuilder4.indexPrimaryType(module8)
                val factoryOf11 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$7`()
                val factoryKind17 = Kind.Factory
                val empty20 = emptyList<KClass<*>>()
                val klass21 = LeakCanarySettingRepository::class
                val beanDefinition23 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass21,
                    null,
                    factoryOf11,
                    factoryKind17,
                    empty20
                )
                val module9 = FactoryInstanceFactory(beanDefinition23)
                moduleBuilder4.indexPrimaryType(module9)
                // TextDevToolSettingRepository reuses scopedDependency4, which holds
                // Kind.Singleton, so it is shared rather than rebuilt per lookup like the factory
                // repositories before it.
                val singleOf = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$singleOf$default$1`()
                val empty21 = emptyList<KClass<*>>()
                val klass22 = TextDevToolSettingRepository::class
                val beanDefinition24 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass22,
                    null,
                    singleOf,
                    scopedDependency4,
                    empty21
                )
                val beanDefinition25 = G_2.q(beanDefinition24, moduleBuilder4)
                if (createdAtStart) {
                    moduleBuilder4.eagerInstances.add(beanDefinition25)
                }
                // The view model definitions reuse factoryKind11 from the first factory. Every
                // factoryKind local in this branch holds Kind.Factory, so the reuse does not
                // change their lifetime.
                val viewModelOf3 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$1`()
                val empty22 = emptyList<KClass<*>>()
                val klass23 = DevToolsViewModel::class
                val beanDefinition26 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass23,
                    null,
                    viewModelOf3,
                    factoryKind11,
                    empty22
                )
                val module10 = FactoryInstanceFactory(beanDefinition26)
                moduleBuilder4.indexPrimaryType(module10)
                val viewModelOf4 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$2`()
                val empty23 = emptyList<KClass<*>>()
                val klass24 = OverviewViewModel::class
                val beanDefinition27 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass24,
                    null,
                    viewModelOf4,
                    factoryKind11,
                    empty23
                )
                val module11 = FactoryInstanceFactory(beanDefinition27)
                moduleBuilder4.indexPrimaryType(module11)
                val viewModelOf5 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$3`()
                val empty24 = emptyList<KClass<*>>()
                val klass25 = DevToolsSettingsViewModel::class
                val beanDefinition28 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass25,
                    null,
                    viewModelOf5,
                    factoryKind11,
                    empty24
                )
                val module12 = FactoryInstanceFactory(beanDefinition28)
                moduleBuilder4.indexPrimaryType(module12)
                val viewModelOf6 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$4`()
                val empty25 = emptyList<KClass<*>>()
                val klass26 = MinimizedViewModel::class
                val beanDefinition29 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass26,
                    null,
                    viewModelOf6,
                    factoryKind11,
                    empty25
                )
                val module13 = FactoryInstanceFactory(beanDefinition29)
                moduleBuilder4.indexPrimaryType(module13)
                val viewModelOf7 = `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$5`()
                val empty26 = emptyList<KClass<*>>()
                val klass27 = LogsViewModel::class
                val beanDefinition30 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass27,
                    null,
                    viewModelOf7,
                    factoryKind11,
                    empty26
                )
                G_2.A(beanDefinition30, moduleBuilder4)
                return Unit
            }

            14 -> {
                // Sets three flags on the builder: ignoreUnknownKeys and encodeDefaults on,
                // explicitNulls off. Under the meaning these names have in kotlinx.serialization's
                // Json builder, extra input keys are skipped instead of failing the decode,
                // properties equal to their defaults are still written, and null-valued properties
                // are left out of the output. The disabled local only carries false.
                val jsonBuilder = p1 as JsonConfigBuilder
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.encodeDefaults = true
                val disabled = false
                jsonBuilder.explicitNulls = disabled
                return Unit
            }

            15 -> {
                // Calendar login module body. The identity scope comes from KoinModuleBlock(16),
                // followed by four root-level factories sharing factoryKind18.
                // CalendarLoginRepository, LoginService, LogoutRepository and LogoutViewModel are
                // rebuilt on every lookup, and none needs an open scope to be found.
                val moduleBuilder5 = p1 as ModuleBuilder
                val stringValue3 = StringValue("identity")
                moduleBuilder5.scope(stringValue3, KoinModuleBlock(16) as ScopeBuilder.() -> Unit)
                val definition7 = KoinDefinitionDispatcher(14)
                val factoryKind18 = Kind.Factory
                val empty27 = emptyList<KClass<*>>()
                val klass28 = CalendarLoginRepository::class
                val beanDefinition31 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass28,
                    null,
                    definition7,
                    factoryKind18,
                    empty27
                )
                // The locals named singleInstanceFactory here hold FactoryInstanceFactory objects;
                // the lifetime is Factory, as factoryKind18 says.
                val singleInstanceFactory8 = FactoryInstanceFactory(beanDefinition31)
                moduleBuilder5.indexPrimaryType(singleInstanceFactory8)
                val factoryOf12 = `LoginModuleKt$loginModule$lambda$6$$inlined$factoryOf$default$1`()
                val empty28 = emptyList<KClass<*>>()
                val klass29 = LoginService::class
                val beanDefinition32 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass29,
                    null,
                    factoryOf12,
                    factoryKind18,
                    empty28
                )
                val singleInstanceFactory9 = FactoryInstanceFactory(beanDefinition32)
                moduleBuilder5.indexPrimaryType(singleInstanceFactory9)
                val factoryOf13 = `LoginModuleKt$loginModule$lambda$6$$inlined$factoryOf$default$2`()
                val empty29 = emptyList<KClass<*>>()
                val klass30 = LogoutRepository::class
                val beanDefinition33 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass30,
                    null,
                    factoryOf13,
                    factoryKind18,
                    empty29
                )
                val singleInstanceFactory10 = FactoryInstanceFactory(beanDefinition33)
                moduleBuilder5.indexPrimaryType(singleInstanceFactory10)
                val viewModelOf8 = `LoginModuleKt$loginModule$lambda$6$$inlined$viewModelOf$default$1`()
                val empty30 = emptyList<KClass<*>>()
                val klass31 = LogoutViewModel::class
                val beanDefinition34 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass31,
                    null,
                    viewModelOf8,
                    factoryKind18,
                    empty30
                )
                G_2.A(beanDefinition34, moduleBuilder5)
                return Unit
            }

            16 -> {
                // Body of the login identity scope, which registers LoginApi twice. Because the
                // qualifier is part of the key, the two entries do not clash. A plain LoginApi
                // lookup in an open scope gets the one shared per-scope instance from
                // KoinDefinitionDispatcher(16). A lookup naming "unauthenticatedApi" runs
                // KoinDefinitionDispatcher(15) and gets a new object each time.
                val stringValue = p1 as ScopeBuilder
                val stringValue2 = StringValue("unauthenticatedApi")
                val viewModelOf = KoinDefinitionDispatcher(15)
                val factoryKind22 = Kind.Factory
                val empty = emptyList<KClass<*>>()
                val klass32 = LoginApi::class
                val beanDefinition35 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass32,
                    stringValue2,
                    viewModelOf,
                    factoryKind22,
                    empty
                )
                // Despite the local's name, this is a FactoryInstanceFactory, matching the
                // Kind.Factory of beanDefinition35.
                val singleInstanceFactory7 = FactoryInstanceFactory(beanDefinition35)
                val bindCondition4 = stringValue.module
                bindCondition4.indexPrimaryType(singleInstanceFactory7)
                val viewModelOf2 = KoinDefinitionDispatcher(16)
                val scopedDependency5 = Kind.Scoped
                val empty33 = emptyList<KClass<*>>()
                val klass33 = LoginApi::class
                val beanDefinition37 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass33,
                    null,
                    viewModelOf2,
                    scopedDependency5,
                    empty33
                )
                val scopedInstanceFactory = ScopedInstanceFactory(beanDefinition37)
                bindCondition4.indexPrimaryType(scopedInstanceFactory)
                return Unit
            }

            17 -> {
                // Serializer lookup for a KClass. A non-null result from D_2.j is returned as is,
                // and only a null result leads to the interface check. An interface then gets a
                // PolymorphicSerializer, which picks the concrete subtype at runtime from the
                // serialized type information; any other class yields null. For an interface Shape
                // with no result from D_2.j, the answer is PolymorphicSerializer(Shape::class);
                // for a plain class with none, it is null.
                val kClass = p1 as KClass<*>
                var serializer = D_2.j(kClass)
                if (serializer == null) {
                    // java.isInterface is false for abstract classes and Kotlin sealed classes, so
                    // those get null here when D_2.j returns nothing; sealed interfaces still
                    // count as interfaces.
                    serializer = if (kClass.java.isInterface) PolymorphicSerializer(kClass as KClass<Any>) else null
                }
                return serializer
            }

            18 -> {
                // Same lookup as branch 17, but a found serializer is wrapped with the nullable
                // builtin, so it also encodes and decodes null. A missing serializer still gives
                // plain null, not a nullable wrapper.
                val kClass = p1 as KClass<*>
                var serializer = D_2.j(kClass)
                if (serializer == null) {
                    serializer = if (kClass.java.isInterface) PolymorphicSerializer(kClass as KClass<Any>) else null
                }
                // The cast to KSerializer<Any> only satisfies nullable's non-null type bound. For
                // an interface I, the resulting serializer handles values of type I?.
                return if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }

            19 -> {
                // Settings module body. The identity scope gets SettingsApi from
                // KoinModuleBlock(20), while TimezoneSettingsRepository and SettingsViewModel are
                // root-level factories sharing factoryKind23.
                val moduleBuilder6 = p1 as ModuleBuilder
                val stringValue4 = StringValue("identity")
                moduleBuilder6.scope(stringValue4, KoinModuleBlock(20) as ScopeBuilder.() -> Unit)
                val definition8 = KoinDefinitionDispatcher(19)
                val factoryKind23 = Kind.Factory
                val empty31 = emptyList<KClass<*>>()
                val klass34 = TimezoneSettingsRepository::class
                val beanDefinition38 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass34,
                    null,
                    definition8,
                    factoryKind23,
                    empty31
                )
                val module14 = FactoryInstanceFactory(beanDefinition38)
                moduleBuilder6.indexPrimaryType(module14)
                val viewModelOf9 = `SettingsModuleKt$settingsModule$lambda$3$$inlined$viewModelOf$default$1`()
                val empty32 = emptyList<KClass<*>>()
                val klass35 = SettingsViewModel::class
                val beanDefinition39 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass35,
                    null,
                    viewModelOf9,
                    factoryKind23,
                    empty32
                )
                G_2.A(beanDefinition39, moduleBuilder6)
                return Unit
            }

            20 -> {
                // The only definition in the settings identity scope: one SettingsApi per open
                // scope instance, built by KoinDefinitionDispatcher(20) on the first lookup in
                // that scope.
                val stringValue = p1 as ScopeBuilder
                val viewModelOf = KoinDefinitionDispatcher(20)
                val scopedDependency6 = Kind.Scoped
                val empty = emptyList<KClass<*>>()
                val klass36 = SettingsApi::class
                val beanDefinition40 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass36,
                    null,
                    viewModelOf,
                    scopedDependency6,
                    empty
                )
                val singleInstanceFactory11 = ScopedInstanceFactory(beanDefinition40)
                val bindCondition5 = stringValue.module
                bindCondition5.indexPrimaryType(singleInstanceFactory11)
                return Unit
            }

            21 -> {
                // Shared developer tools additions, all root-level factories:
                // StageSettingRepository and DevToolsDataPlaceholder, both using factoryKind25, so
                // each lookup builds a fresh object.
                val moduleBuilder7 = p1 as ModuleBuilder
                val factoryOf14 = `DevToolsModuleKt$heyDevToolsModule$lambda$1$$inlined$factoryOf$default$1`()
                val factoryKind25 = Kind.Factory
                val empty = emptyList<KClass<*>>()
                val klass37 = StageSettingRepository::class
                val beanDefinition41 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass37,
                    null,
                    factoryOf14,
                    factoryKind25,
                    empty
                )
                val module15 = FactoryInstanceFactory(beanDefinition41)
                moduleBuilder7.indexPrimaryType(module15)
                val definition9 = KoinDefinitionDispatcher(21)
                val empty34 = emptyList<KClass<*>>()
                val klass38 = DevToolsDataPlaceholder::class
                val beanDefinition42 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass38,
                    null,
                    definition9,
                    factoryKind25,
                    empty34
                )
                G_2.A(beanDefinition42, moduleBuilder7)
                return Unit
            }

            22 -> {
                // Empty block: it ignores its argument, touches nothing and returns Unit, acting
                // as a no-op of the (Any?) -> Any? shape.
                return Unit
            }

            23 -> {
                // Time tracking module body. TimeTrackDataStore, TimeTrackLocalSource,
                // TimeTrackCategoriesRepository and OngoingTimeTrackNotificationManager are
                // singletons, each checked against createdAtStart. TimeTrackDatabaseHolder, both
                // intent handlers, both view models and OngoingTimeTrackNotificationFactory are
                // root-level factories. The identity-scoped types come from KoinModuleBlock(24).
                val moduleBuilder8 = p1 as ModuleBuilder
                val stringValue5 = StringValue("identity")
                moduleBuilder8.scope(stringValue5, KoinModuleBlock(24) as ScopeBuilder.() -> Unit)
                val singleOf2 = `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$1`()
                val scopedDependency7 = Kind.Singleton
                val empty35 = emptyList<KClass<*>>()
                val klass39 = TimeTrackDataStore::class
                val beanDefinition43 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass39,
                    null,
                    singleOf2,
                    scopedDependency7,
                    empty35
                )
                val beanDefinition44 = G_2.q(beanDefinition43, moduleBuilder8)
                // Unlike branch 13, this branch reads createdAtStart again before each singleton.
                // The outcome is the same as long as the flag does not change while the block
                // runs.
                if (moduleBuilder8.createdAtStart) {
                    moduleBuilder8.eagerInstances.add(beanDefinition44)
                }
                val singleOf3 = `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$2`()
                val empty36 = emptyList<KClass<*>>()
                val klass40 = TimeTrackLocalSource::class
                val beanDefinition45 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass40,
                    null,
                    singleOf3,
                    scopedDependency7,
                    empty36
                )
                val beanDefinition46 = G_2.q(beanDefinition45, moduleBuilder8)
                if (moduleBuilder8.createdAtStart) {
                    moduleBuilder8.eagerInstances.add(beanDefinition46)
                }
                val singleOf4 = `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$3`()
                val empty37 = emptyList<KClass<*>>()
                val klass41 = TimeTrackCategoriesRepository::class
                val beanDefinition47 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass41,
                    null,
                    singleOf4,
                    scopedDependency7,
                    empty37
                )
                val beanDefinition48 = G_2.q(beanDefinition47, moduleBuilder8)
                if (moduleBuilder8.createdAtStart) {
                    moduleBuilder8.eagerInstances.add(beanDefinition48)
                }
                // TimeTrackDatabaseHolder is Kind.Factory, so every lookup runs
                // KoinDefinitionDispatcher(22) again and returns a new holder object rather than a
                // shared one.
                val definition10 = KoinDefinitionDispatcher(22)
                val factoryKind26 = Kind.Factory
                val empty38 = emptyList<KClass<*>>()
                val klass42 = TimeTrackDatabaseHolder::class
                val beanDefinition49 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass42,
                    null,
                    definition10,
                    factoryKind26,
                    empty38
                )
                // Locals named singleInstanceFactory in this branch hold FactoryInstanceFactory
                // objects; the lifetime follows factoryKind26.
                val singleInstanceFactory12 = FactoryInstanceFactory(beanDefinition49)
                moduleBuilder8.indexPrimaryType(singleInstanceFactory12)
                val definition11 = KoinDefinitionDispatcher(23)
                val empty39 = emptyList<KClass<*>>()
                val klass43 = TimeTrackDetailIntentHandler::class
                val beanDefinition50 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass43,
                    null,
                    definition11,
                    factoryKind26,
                    empty39
                )
                val singleInstanceFactory13 = FactoryInstanceFactory(beanDefinition50)
                moduleBuilder8.indexPrimaryType(singleInstanceFactory13)
                val definition12 = KoinDefinitionDispatcher(24)
                val empty40 = emptyList<KClass<*>>()
                val klass44 = StopOngoingTimeTrackIntentHandler::class
                val beanDefinition51 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass44,
                    null,
                    definition12,
                    factoryKind26,
                    empty40
                )
                val singleInstanceFactory14 = FactoryInstanceFactory(beanDefinition51)
                moduleBuilder8.indexPrimaryType(singleInstanceFactory14)
                val definition13 = KoinDefinitionDispatcher(25)
                val empty41 = emptyList<KClass<*>>()
                val klass45 = TimeTrackControlViewModel::class
                val beanDefinition52 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass45,
                    null,
                    definition13,
                    factoryKind26,
                    empty41
                )
                val singleInstanceFactory15 = FactoryInstanceFactory(beanDefinition52)
                moduleBuilder8.indexPrimaryType(singleInstanceFactory15)
                val definition14 = KoinDefinitionDispatcher(26)
                val empty42 = emptyList<KClass<*>>()
                val klass46 = TimeTrackDetailViewModel::class
                val beanDefinition53 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass46,
                    null,
                    definition14,
                    factoryKind26,
                    empty42
                )
                val singleInstanceFactory16 = FactoryInstanceFactory(beanDefinition53)
                moduleBuilder8.indexPrimaryType(singleInstanceFactory16)
                val factoryOf15 = `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$factoryOf$default$1`()
                val empty43 = emptyList<KClass<*>>()
                val klass47 = OngoingTimeTrackNotificationFactory::class
                val beanDefinition54 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass47,
                    null,
                    factoryOf15,
                    factoryKind26,
                    empty43
                )
                val singleInstanceFactory17 = FactoryInstanceFactory(beanDefinition54)
                moduleBuilder8.indexPrimaryType(singleInstanceFactory17)
                // The notification manager reuses scopedDependency7, which holds Kind.Singleton.
                // One manager is shared across the Koin container, while the notification factory
                // just above is rebuilt per lookup.
                val singleOf5 = `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$4`()
                val empty44 = emptyList<KClass<*>>()
                val klass48 = OngoingTimeTrackNotificationManager::class
                val beanDefinition55 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass48,
                    null,
                    singleOf5,
                    scopedDependency7,
                    empty44
                )
                val beanDefinition56 = G_2.q(beanDefinition55, moduleBuilder8)
                if (moduleBuilder8.createdAtStart) {
                    moduleBuilder8.eagerInstances.add(beanDefinition56)
                }
                return Unit
            }

            24 -> {
                // Body of the time tracking identity scope. TimeTrackApi and TimeTrackRemoteSource
                // are Kind.Scoped, giving one of each per open scope. TimeTrackInteractor is a
                // factory bound to the same scope qualifier: it is rebuilt on each lookup, yet it
                // is still findable only from such a scope.
                val stringValue = p1 as ScopeBuilder
                val viewModelOf = KoinDefinitionDispatcher(27)
                val scopedDependency8 = Kind.Scoped
                val empty45 = emptyList<KClass<*>>()
                val klass49 = TimeTrackApi::class
                val beanDefinition57 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass49,
                    null,
                    viewModelOf,
                    scopedDependency8,
                    empty45
                )
                val singleInstanceFactory18 = ScopedInstanceFactory(beanDefinition57)
                val bindCondition6 = stringValue.module
                bindCondition6.indexPrimaryType(singleInstanceFactory18)
                val definition15 = KoinDefinitionDispatcher(28)
                val empty46 = emptyList<KClass<*>>()
                val klass50 = TimeTrackRemoteSource::class
                val beanDefinition58 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass50,
                    null,
                    definition15,
                    scopedDependency8,
                    empty46
                )
                val singleInstanceFactory19 = ScopedInstanceFactory(beanDefinition58)
                bindCondition6.indexPrimaryType(singleInstanceFactory19)
                val definition16 = KoinDefinitionDispatcher(29)
                val factoryKind27 = Kind.Factory
                val empty47 = emptyList<KClass<*>>()
                val klass51 = TimeTrackInteractor::class
                val beanDefinition59 = BeanDefinition(
                    stringValue.scopeQualifier,
                    klass51,
                    null,
                    definition16,
                    factoryKind27,
                    empty47
                )
                G_2.A(beanDefinition59, bindCondition6)
                return Unit
            }

            25 -> {
                // Shared login module body, all on the root qualifier. OAuthHandler, built by
                // ModuleDefinition(0), is the only singleton. SharedLoginService and the five
                // login view models are factories sharing factoryKind28.
                val moduleBuilder9 = p1 as ModuleBuilder
                val moduleDefinition = ModuleDefinition(0)
                val scopedDependency9 = Kind.Singleton
                val empty48 = emptyList<KClass<*>>()
                val klass52 = OAuthHandler::class
                val beanDefinition60 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass52,
                    null,
                    moduleDefinition,
                    scopedDependency9,
                    empty48
                )
                // As with the other singletons, the definition G_2.q returns is what joins
                // eagerInstances when createdAtStart is set. Every lookup of OAuthHandler gets the
                // same object.
                val beanDefinition61 = G_2.q(beanDefinition60, moduleBuilder9)
                if (moduleBuilder9.createdAtStart) {
                    moduleBuilder9.eagerInstances.add(beanDefinition61)
                }
                val factoryOf16 = `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$factoryOf$default$1`()
                val factoryKind28 = Kind.Factory
                val empty49 = emptyList<KClass<*>>()
                val klass53 = SharedLoginService::class
                val beanDefinition62 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass53,
                    null,
                    factoryOf16,
                    factoryKind28,
                    empty49
                )
                val module16 = FactoryInstanceFactory(beanDefinition62)
                moduleBuilder9.indexPrimaryType(module16)
                val viewModelOf10 = `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$1`()
                val empty50 = emptyList<KClass<*>>()
                val klass54 = LoginSharedViewModel::class
                val beanDefinition63 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass54,
                    null,
                    viewModelOf10,
                    factoryKind28,
                    empty50
                )
                val module17 = FactoryInstanceFactory(beanDefinition63)
                moduleBuilder9.indexPrimaryType(module17)
                val viewModelOf11 = `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$2`()
                val empty51 = emptyList<KClass<*>>()
                val klass55 = LoginViewModel::class
                val beanDefinition64 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass55,
                    null,
                    viewModelOf11,
                    factoryKind28,
                    empty51
                )
                val module18 = FactoryInstanceFactory(beanDefinition64)
                moduleBuilder9.indexPrimaryType(module18)
                val viewModelOf12 = `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$3`()
                val empty52 = emptyList<KClass<*>>()
                val klass56 = LoginPasswordViewModel::class
                val beanDefinition65 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass56,
                    null,
                    viewModelOf12,
                    factoryKind28,
                    empty52
                )
                val module19 = FactoryInstanceFactory(beanDefinition65)
                moduleBuilder9.indexPrimaryType(module19)
                val viewModelOf13 = `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$4`()
                val empty53 = emptyList<KClass<*>>()
                val klass57 = LoginTwoFactorViewModel::class
                val beanDefinition66 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass57,
                    null,
                    viewModelOf13,
                    factoryKind28,
                    empty53
                )
                val module20 = FactoryInstanceFactory(beanDefinition66)
                moduleBuilder9.indexPrimaryType(module20)
                val viewModelOf14 = `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$5`()
                val empty54 = emptyList<KClass<*>>()
                val klass58 = LoginPasswordResetViewModel::class
                val beanDefinition67 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass58,
                    null,
                    viewModelOf14,
                    factoryKind28,
                    empty54
                )
                G_2.A(beanDefinition67, moduleBuilder9)
                return Unit
            }

            26 -> {
                val moduleBuilder10 = p1 as ModuleBuilder
                // Log module body. PublicLogDatabase, built by ModuleDefinition(1), and
                // PublicLogRepository are both singletons reusing scopedDependency10, each queued
                // for eager creation when createdAtStart is set. Each lookup of either returns the
                // same object.
                val moduleDefinition2 = ModuleDefinition(1)
                val scopedDependency10 = Kind.Singleton
                val empty55 = emptyList<KClass<*>>()
                val klass59 = PublicLogDatabase::class
                val beanDefinition68 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass59,
                    null,
                    moduleDefinition2,
                    scopedDependency10,
                    empty55
                )
                val beanDefinition69 = G_2.q(beanDefinition68, moduleBuilder10)
                if (moduleBuilder10.createdAtStart) {
                    moduleBuilder10.eagerInstances.add(beanDefinition69)
                }
                val singleOf6 = `LogModuleKt$logModule$lambda$1$$inlined$singleOf$default$1`()
                val empty56 = emptyList<KClass<*>>()
                val klass60 = PublicLogRepository::class
                val beanDefinition70 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass60,
                    null,
                    singleOf6,
                    scopedDependency10,
                    empty56
                )
                val beanDefinition71 = G_2.q(beanDefinition70, moduleBuilder10)
                if (moduleBuilder10.createdAtStart) {
                    moduleBuilder10.eagerInstances.add(beanDefinition71)
                }
                return Unit
            }

            // One named element per JSON element kind, each with that kind's descriptor.
            27 -> {
                // Element indices follow call order: JsonPrimitive is 0, JsonNull 1, JsonLiteral
                // 2, JsonObject 3 and JsonArray 4, so reordering these calls renumbers them.
                // Element names must be unique within one descriptor.
                val builder = p1 as SerialDescriptorBuilder
                builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                builder.element("JsonNull", JsonNull.serializer().descriptor)
                // Unlike the other four, this descriptor is built inline as a primitive STRING
                // descriptor under the serial name kotlinx.serialization.json.JsonLiteral.
                builder.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
                builder.element("JsonObject", JsonObject.serializer().descriptor)
                builder.element("JsonArray", JsonArray.serializer().descriptor)
                return Unit
            }

            28 -> {
                // Formats one map entry as key, a colon, then the value. The key must be a String
                // and the value a JSON element, or the casts throw, and a null key fails the
                // non-null String cast. B.a receives the builder and key first; the value's
                // toString supplies the rest, which for a JSON element is its JSON text. A value
                // of JsonPrimitive(1) therefore ends the string in ":1", and JsonNull ends it in
                // ":null".
                val entry = p1 as Map.Entry<*, *>
                val entryKey = entry.key as String
                val entryValue = entry.value as LiteralValue
                val sb = StringBuilder()
                B.a(sb, entryKey)
                sb.append(':')
                sb.append(entryValue)
                val string = sb.toString()
                return string
            }

            else -> {
                val moduleBuilder11 = p1 as ModuleBuilder
                val stringValue6 = StringValue("identity")
                moduleBuilder11.scope(stringValue6, ScopeDeclaration(0) as ScopeBuilder.() -> Unit)
                val definition17 = ModuleDefinition(2)
                val factoryKind29 = Kind.Factory
                val empty57 = emptyList<KClass<*>>()
                val klass61 = NewTodoIntentHandler::class
                val beanDefinition72 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass61,
                    null,
                    definition17,
                    factoryKind29,
                    empty57
                )
                val singleInstanceFactory20 = FactoryInstanceFactory(beanDefinition72)
                moduleBuilder11.indexPrimaryType(singleInstanceFactory20)
                val definition18 = ModuleDefinition(3)
                val empty58 = emptyList<KClass<*>>()
                val klass62 = TodosIntentHandler::class
                val beanDefinition73 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass62,
                    null,
                    definition18,
                    factoryKind29,
                    empty58
                )
                val singleInstanceFactory21 = FactoryInstanceFactory(beanDefinition73)
                moduleBuilder11.indexPrimaryType(singleInstanceFactory21)
                val singleOf7 = `TodosModuleKt$todosModule$lambda$8$$inlined$singleOf$default$1`()
                // Both buses share this Kind.Singleton value and the createdAtStart check that
                // follows each of them.
                val scopedDependency11 = Kind.Singleton
                val empty59 = emptyList<KClass<*>>()
                val klass63 = DateSelectionBus::class
                val beanDefinition74 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass63,
                    null,
                    singleOf7,
                    scopedDependency11,
                    empty59
                )
                val beanDefinition75 = G_2.q(beanDefinition74, moduleBuilder11)
                if (moduleBuilder11.createdAtStart) {
                    moduleBuilder11.eagerInstances.add(beanDefinition75)
                }
                val singleOf8 = `TodosModuleKt$todosModule$lambda$8$$inlined$singleOf$default$2`()
                val empty60 = emptyList<KClass<*>>()
                val klass64 = TodoEventBus::class
                val beanDefinition76 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass64,
                    null,
                    singleOf8,
                    scopedDependency11,
                    empty60
                )
                val beanDefinition77 = G_2.q(beanDefinition76, moduleBuilder11)
                if (moduleBuilder11.createdAtStart) {
                    moduleBuilder11.eagerInstances.add(beanDefinition77)
                }
                val definition19 = ModuleDefinition(4)
                val factoryKind30 = Kind.Factory
                val empty61 = emptyList<KClass<*>>()
                val klass65 = TodosViewModel::class
                val beanDefinition78 = BeanDefinition(
                    ScopeQualifiers.root,
                    klass65,
                    null,
                    definition19,
                    factoryKind30,
                    empty61
                )
                G_2.A(beanDefinition78, moduleBuilder11)
                return Unit
            }
        }
    }
}
