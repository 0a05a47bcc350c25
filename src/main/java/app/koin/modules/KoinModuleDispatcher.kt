/*
 * Builds Koin dependency definitions and a few small state-update results, choosing the work from
 * the integer given at construction. Module branches receive a ModuleBuilder and register
 * factories, singletons or definitions scoped to the "identity" qualifier. Four of them open that
 * scope by passing a second dispatcher as the scope body, and that dispatcher then receives the
 * ScopeBuilder as its argument. The remaining branches read a Compose State, navigate a RouteHost,
 * or return fresh or copied UI state objects. Nothing is stored between calls apart from the
 * index, so each invocation depends only on the index and the argument.
 */
package app.koin.modules

import androidx.compose.ui.layout.T_2
import androidx.navigation.G_2
import pathconfig.NavigationViewModel
import storereviews.StoreReviewsRepository
import storereviews.StoreReviewsViewModel
import storeupdates.StoreUpdatesRepository
import storeupdates.StoreUpdatesViewModel
import Z4.SupportBeaconRepository
import support.SupportBeaconViewModel
import com.evberio.heyshared.library.storereviews.StoreReviewsRepositoryFactory
import com.evberio.heyshared.library.storereviews.StoreReviewsViewModelFactory
import com.evberio.heyshared.library.storeupdates.StoreUpdatesRepositoryFactory
import com.evberio.heyshared.library.storeupdates.StoreUpdatesViewModelFactory
import com.evberio.heyshared.library.supportbeacon.SupportBeaconRepositoryFactory
import com.evberio.heyshared.library.supportbeacon.SupportBeaconViewModelFactory
import identity.IdentityClient as IdentityApiClient
import coil.ImageLoader as BackgroundImageLoader
import priverio.ui.UiSyncState as SyncState
import app.database.dao.CalendarDao
import dao.CalendarStatusDao
import dao.CountdownDao
import dao.DayBackgroundDao
import dao.DayTitleDao
import dao.EventDao
import dao.HabitCompletionDao
import dao.HabitDao
import dao.ReminderDao
import dao.SyncRecordDao
import dao.TimeTrackDao
import dao.TodoDao
import dao.UnrealizedEventDao
import dao.UnrealizedCountdownDao
import app.database.dao.CalendarDaoImpl
import app.database.dao.CountdownDaoImpl
import app.database.dao.CountdownQueryDao
import app.database.dao.DayBackgroundDaoImpl
import app.database.dao.DayTitleDaoImpl
import app.database.dao.EventDaoImpl
import app.database.dao.HabitCompletionDaoImpl
import app.database.dao.HabitDaoImpl
import app.database.dao.TodoBulkDao
import app.database.dao.UnrealizedEventDaoImpl
import component.ScopedComponent as DayTitleApiProvider
import app.di.DevicePerformanceClass
import app.di.KoinDefinition as IndexedSupplier
import app.di2.KoinAccessor
import app.di3.BackgroundImageApiProvider
import callbacks.ChatUnaryCallback
import app.listeners.ResourceHolder
import app.navigation.RouteHost
import androidx.core.app.NotificationManagerCompat as NotificationManager2
import app.notifications.modules.NotificationChannelSetup
import app.notifications.modules.KoinDefinition as NotificationDefinitions
import app.reminders.ReminderAlarmScheduler
import registry.ScopeQualifiers
import org.koin.core.qualifier.StringQualifier as StringValue
import P3.IdentityScopeHolder as SessionHolder
import priverio.ui.UiPriveRioState as PriveRioState
import backgroundimages.LoadState as LoadingState
import androidx.compose.runtime.State as UiState
import app.useragent.UserAgentBuilder
import org.koin.core.module.Module as ModuleBuilder
import org.koin.dsl.ScopeDSL as ScopeBuilder
import coil.compose.h_2
import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import com.evberio.heycalendar.feature.backgroundimages.data.BackgroundImageRepository
import com.evberio.heycalendar.feature.backgroundimages.presentation.BackgroundImageViewModel
import com.evberio.heycalendar.feature.priverio.data.PriveRioDataRepository
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsPrefs
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsSource
import com.evberio.heycalendar.feature.priverio.data.PriveRioStateHolder
import com.evberio.heycalendar.feature.priverio.presentation.CalendarStatesViewModel
import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import com.evberio.heycalendar.feature.priverio.presentation.SyncStatusViewModel
import com.evberio.heycalendar.feature.daytitle.api.DayTitleApi
import com.evberio.heycalendar.feature.daytitle.data.DayTitleRepository
import com.evberio.heycalendar.feature.daytitle.presentation.DayTitleViewModel
import com.evberio.heycalendar.feature.widgets.agenda.data.AgendaWidgetDependencies
import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaWidgetViewModel
import com.evberio.heycalendar.feature.widgets.countdowns.data.CountdownsWidgetRepository
import com.evberio.heycalendar.feature.widgets.countdowns.presentation.CountdownsWidgetViewModel
import com.evberio.heycalendar.feature.widgets.todos.data.TodosWidgetData
import com.evberio.heycalendar.feature.widgets.todos.presentation.TodosWidgetViewModel
import com.evberio.heycalendar.library.database.CalendarDatabase
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarHelpers
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource
import com.evberio.heycalendar.library.navigation.data.NavigationConfigRepository
import com.evberio.heyshared.library.network.helpers.ApiRequestMaker
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import app.koin.createdAtStart

/**
 * Module, scope and state-update lambdas, selected by [index].
 */
class KoinModuleDispatcher(@JvmField val index: Int) : ChatUnaryCallback {
    /**
     * Chooses one branch by index and casts p to the type that branch expects. A mismatched
     * argument therefore fails at the cast before any registration happens. Module and scope
     * branches return Unit. Branch 16 returns the state's value and branch 25 returns p itself.
     * Branches 26 to 28 and the else branch return a new state object. Any index outside 0 to 28,
     * such as 29 or -1, falls to the else branch. Across this dispatcher, every IndexedSupplier
     * index from 0 to 29 is used exactly once.
     */
    override fun invoke(p: Any?): Any? {
        return when (index) {
            0 -> {
                // Each get() in the definition below is resolved by the inferred constructor
                // parameter type when an instance is requested, not when the definition is
                // registered. Kind.Factory means every request builds a new view model.
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                val viewModelDefinition = BeanDefinition(root, AgendaWidgetViewModel::class, null,
                    { AgendaWidgetViewModel(get(), get(), get(), get(), get()) }, Kind.Factory, emptyList())
                // With an empty secondary-type list, this definition can be resolved only as
                // AgendaWidgetViewModel.
                module.indexPrimaryType(FactoryInstanceFactory(viewModelDefinition))
                // As in most module branches, the last definition goes through G_2.A together with
                // the module instead of through indexPrimaryType directly.
                G_2.A(BeanDefinition(root, AgendaWidgetDependencies::class, null,
                    { AgendaWidgetDependencies(get(), get()) }, Kind.Factory, emptyList()), module)
                Unit
            }
            1 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // Here G_2.q returns the instance factory it registered, which the check below
                // needs so it can add the factory to the eager set.
                val instanceFactory = G_2.q(BeanDefinition(ScopeQualifiers.ROOT, DevicePerformanceClass::class, null,
                    IndexedSupplier(0), Kind.Singleton, emptyList()), module)
                // When the module is flagged createdAtStart, this singleton is built as Koin
                // starts. Without the flag it is built on the first request and reused after that.
                if (module.createdAtStart) {
                    module.eagerInstances.add(instanceFactory)
                }
                Unit
            }
            2 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // Follows the same singleton and eager-start pattern as branch 1, for KoinAccessor
                // with supplier index 1.
                val instanceFactory = G_2.q(BeanDefinition(ScopeQualifiers.ROOT, KoinAccessor::class, null,
                    IndexedSupplier(1), Kind.Singleton, emptyList()), module)
                if (module.createdAtStart) {
                    module.eagerInstances.add(instanceFactory)
                }
                Unit
            }
            3 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // Both the countdowns view model and its repository are factories, so each view
                // model gets a new repository unless something resolves the repository
                // differently.
                val viewModelDefinition = BeanDefinition(root, CountdownsWidgetViewModel::class, null,
                    { CountdownsWidgetViewModel(get(), get(), get(), get(), get()) }, Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(viewModelDefinition))
                val repositoryDefinition = BeanDefinition(root, CountdownsWidgetRepository::class, null,
                    { CountdownsWidgetRepository(get(), get()) }, Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(repositoryDefinition))
                // SessionHolder is registered here in the root scope with supplier index 2. Branch
                // 10 registers the same type again inside the identity scope with index 18, so
                // what a caller receives depends on which scope it resolves from.
                G_2.A(BeanDefinition(root, SessionHolder::class, null,
                    IndexedSupplier(2), Kind.Factory, emptyList()), module)
                Unit
            }
            4 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                val viewModelDefinition = BeanDefinition(root, TodosWidgetViewModel::class, null,
                    { TodosWidgetViewModel(get(), get(), get(), get()) }, Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(viewModelDefinition))
                G_2.A(BeanDefinition(root, TodosWidgetData::class, null,
                    { TodosWidgetData(get(), get()) }, Kind.Factory, emptyList()), module)
                Unit
            }
            5 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // Registers a single ReminderAlarmScheduler, so every requester shares one
                // instance and its two dependencies are resolved only once.
                val instanceFactory = G_2.q(BeanDefinition(ScopeQualifiers.ROOT, ReminderAlarmScheduler::class, null,
                    { ReminderAlarmScheduler(get(), get()) }, Kind.Singleton, emptyList()), module)
                if (module.createdAtStart) {
                    module.eagerInstances.add(instanceFactory)
                }
                Unit
            }
            6 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // The dispatcher built with index 7 becomes the body of the identity scope, and
                // Koin hands it the ScopeBuilder as p. Branches 9, 11 and 21 add more definitions
                // under this same qualifier.
                module.scope(StringValue("identity"), KoinModuleDispatcher(7) as ScopeBuilder.() -> Unit)
                val root = ScopeQualifiers.ROOT
                // UserAgentBuilder is a factory, so it is rebuilt on each request and resolves its
                // dependency again each time.
                val userAgentDefinition = BeanDefinition(root, UserAgentBuilder::class, null,
                    { UserAgentBuilder(get()) }, Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(userAgentDefinition))
                // The OkHttpClient is a singleton, so one client instance is handed to every
                // requester for as long as the Koin container lives.
                val instanceFactory = G_2.q(BeanDefinition(root, OkHttpClient::class, null,
                    IndexedSupplier(3), Kind.Singleton, emptyList()), module)
                if (module.createdAtStart) {
                    module.eagerInstances.add(instanceFactory)
                }
                Unit
            }
            7 -> {
                // Scope bodies use the scope's own qualifier instead of ROOT. The definitions
                // below can only be resolved from an identity scope instance, not from the root
                // scope.
                val scope: ScopeBuilder = p as ScopeBuilder
                val definition = BeanDefinition(scope.scopeQualifier, IdentityApiClient::class, null,
                    IndexedSupplier(4), Kind.Scoped, emptyList())
                // ScopedInstanceFactory keeps one IdentityApiClient per identity scope instance.
                // Closing that scope instance discards it.
                scope.module.indexPrimaryType(ScopedInstanceFactory(definition))
                Unit
            }
            8 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // Registers ApiRequestMaker as a root factory with supplier index 5, so a new one
                // is built on each request.
                G_2.A(BeanDefinition(ScopeQualifiers.ROOT, ApiRequestMaker::class, null,
                    IndexedSupplier(5), Kind.Factory, emptyList()), module)
                Unit
            }
            9 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // Opens the identity scope again with the dispatcher at index 10, adding the
                // database and DAO definitions to the same qualifier used by branch 7.
                module.scope(StringValue("identity"), KoinModuleDispatcher(10) as ScopeBuilder.() -> Unit)
                Unit
            }
            10 -> {
                val scope: ScopeBuilder = p as ScopeBuilder
                // The qualifier and module are read once and shared by every definition in this
                // branch.
                val qualifier = scope.scopeQualifier
                val module = scope.module
                // Every DAO below is scoped, under the type its supplier builds and the implementation
                // class that the local sources ask for. Within one scope instance, repeated requests
                // return the same object, and a new scope instance builds new ones.
                fun indexDao(factory: ScopedInstanceFactory<*>) {
                    module.indexPrimaryType(factory)
                    module.indexSecondaryTypes(factory)
                }
                // The database is scoped, so all DAOs in one identity scope instance can draw on a
                // single CalendarDatabase. The supplier on the UnrealizedCountdownDao definition
                // below depends directly on this definition.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CalendarDatabase::class, null,
                    IndexedSupplier(13), Kind.Scoped, emptyList())))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, CalendarDao::class, null,
                    IndexedSupplier(19), Kind.Scoped, listOf(CalendarDaoImpl::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, HabitDao::class, null,
                    IndexedSupplier(20), Kind.Scoped, listOf(HabitDaoImpl::class))))
                // SyncRecordDao has no secondary types and is indexed by its primary type only, so
                // it resolves only under SyncRecordDao itself.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, SyncRecordDao::class, null,
                    IndexedSupplier(6), Kind.Scoped, emptyList())))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, DayTitleDao::class, null,
                    IndexedSupplier(7), Kind.Scoped, listOf(DayTitleDaoImpl::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, HabitCompletionDao::class, null,
                    IndexedSupplier(8), Kind.Scoped, listOf(HabitCompletionDaoImpl::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, UnrealizedEventDao::class, null,
                    IndexedSupplier(9), Kind.Scoped, listOf(UnrealizedEventDaoImpl::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, EventDao::class, null,
                    IndexedSupplier(10), Kind.Scoped, listOf(EventDaoImpl::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, TodoDao::class, null,
                    IndexedSupplier(11), Kind.Scoped, listOf(app.database.dao.TodoDao::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, CountdownDao::class, null,
                    IndexedSupplier(12), Kind.Scoped, listOf(CountdownDaoImpl::class))))
                // Like SyncRecordDao, CalendarStatusDao is indexed by its primary type only.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CalendarStatusDao::class, null,
                    IndexedSupplier(14), Kind.Scoped, emptyList())))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, ReminderDao::class, null,
                    IndexedSupplier(15), Kind.Scoped, listOf(app.database.dao.EventDao::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, TimeTrackDao::class, null,
                    IndexedSupplier(16), Kind.Scoped, listOf(TodoBulkDao::class))))
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, DayBackgroundDao::class, null,
                    IndexedSupplier(17), Kind.Scoped, listOf(DayBackgroundDaoImpl::class))))
                // The supplier resolves CalendarDatabase from the same scope at creation time and
                // asks it for the DAO. Removing the CalendarDatabase definition would make this
                // resolution fail when the DAO is first requested.
                indexDao(ScopedInstanceFactory(BeanDefinition(qualifier, UnrealizedCountdownDao::class, null,
                    { get<CalendarDatabase>().getUnrealizedCountdownDao() },
                    Kind.Scoped, listOf(CountdownQueryDao::class))))
                // This SessionHolder is a factory inside the identity scope, so each request in a
                // scope builds a new holder using supplier index 18.
                G_2.A(BeanDefinition(qualifier, SessionHolder::class, null,
                    IndexedSupplier(18), Kind.Factory, emptyList()), module)
                Unit
            }
            11 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // The dispatcher at index 12 adds the background-image API, repository and
                // provider to the identity scope. The loader and view model below stay in the root
                // scope.
                module.scope(StringValue("identity"), KoinModuleDispatcher(12) as ScopeBuilder.() -> Unit)
                val root = ScopeQualifiers.ROOT
                // The image loader is a factory taking one resolved dependency, so each request
                // constructs a separate loader.
                val loaderDefinition = BeanDefinition(root, BackgroundImageLoader::class, null,
                    { BackgroundImageLoader(get()) }, Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(loaderDefinition))
                G_2.A(BeanDefinition(root, BackgroundImageViewModel::class, null,
                    IndexedSupplier(21), Kind.Factory, emptyList()), module)
                Unit
            }
            12 -> {
                val scope: ScopeBuilder = p as ScopeBuilder
                val qualifier = scope.scopeQualifier
                val module = scope.module
                // One BackgroundImageApi exists per identity scope instance, built by supplier
                // index 22.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, BackgroundImageApi::class, null,
                    IndexedSupplier(22), Kind.Scoped, emptyList())))
                // The repository's three dependencies are resolved from the identity scope, so
                // they can include the scoped API above. Within one scope instance the repository
                // is built once.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, BackgroundImageRepository::class, null,
                    { BackgroundImageRepository(get(), get(), get()) }, Kind.Scoped, emptyList())))
                // The provider is a factory inside the scope, so each request creates a new one
                // even within a single scope instance.
                G_2.A(BeanDefinition(qualifier, BackgroundImageApiProvider::class, null,
                    IndexedSupplier(23), Kind.Factory, emptyList()), module)
                Unit
            }
            13 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // Here the supplier is a factory-class instance instead of a lambda or an
                // IndexedSupplier. A new supplier object is created each time this branch runs.
                val repositoryDefinition = BeanDefinition(root, StoreReviewsRepository::class, null,
                    StoreReviewsRepositoryFactory(), Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(repositoryDefinition))
                G_2.A(BeanDefinition(root, StoreReviewsViewModel::class, null,
                    StoreReviewsViewModelFactory(), Kind.Factory, emptyList()), module)
                Unit
            }
            14 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // The data repository is a singleton. Its trailing lambda resolves a dependency
                // each time the repository invokes it, not when the repository is constructed.
                val dataRepositoryFactory = G_2.q(BeanDefinition(root, PriveRioDataRepository::class, null,
                    { PriveRioDataRepository(get(), get(), get()) { get() } }, Kind.Singleton, emptyList()),
                    module)
                // The flag is read once and reused for all three singletons in this branch, so
                // they are either all eager or all lazy.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(dataRepositoryFactory)
                }
                // The settings source is a factory, so each requester, including any built after
                // the singletons, gets its own instance.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, PriveRioSettingsSource::class, null,
                    { PriveRioSettingsSource(get()) }, Kind.Factory, emptyList())))
                // The state holder takes no dependencies and is a singleton, so every requester
                // receives the same holder object.
                val stateHolderFactory = G_2.q(BeanDefinition(root, PriveRioStateHolder::class, null,
                    { PriveRioStateHolder() },
                    Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(stateHolderFactory)
                }
                // A new PriveRioViewModel is built per request. Its four dependencies are resolved
                // from the root scope, where the singletons above live.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, PriveRioViewModel::class, null,
                    { PriveRioViewModel(get(), get(), get(), get()) }, Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, SyncStatusViewModel::class, null,
                    { SyncStatusViewModel(get()) }, Kind.Factory,
                    emptyList())))
                // The settings preferences are a singleton with supplier index 24, added to the
                // eager set under the same flag as the other two.
                val settingsPrefsFactory = G_2.q(BeanDefinition(root, PriveRioSettingsPrefs::class, null,
                    IndexedSupplier(24), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(settingsPrefsFactory)
                }
                // CalendarStatesViewModel is a root factory built by supplier index 25.
                G_2.A(BeanDefinition(root, CalendarStatesViewModel::class, null,
                    IndexedSupplier(25), Kind.Factory, emptyList()), module)
                Unit
            }
            15 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // Follows the same two-definition pattern as branch 13, with a repository and a
                // view model each built by its own factory-class supplier.
                val repositoryDefinition = BeanDefinition(root, StoreUpdatesRepository::class, null,
                    StoreUpdatesRepositoryFactory(), Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(repositoryDefinition))
                G_2.A(BeanDefinition(root, StoreUpdatesViewModel::class, null,
                    StoreUpdatesViewModelFactory(), Kind.Factory, emptyList()), module)
                Unit
            }
            16 -> {
                // Returns the current value of the Compose State; the result is typed Any? because
                // the state's type argument is a wildcard.
                val state: UiState<*> = p as UiState<*>
                state.value
            }
            17 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // The local source is a root factory built by supplier index 26. The helpers on
                // the next definition take no dependencies.
                val localSourceDefinition = BeanDefinition(root, MergedCalendarLocalSource::class, null,
                    IndexedSupplier(26), Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(localSourceDefinition))
                G_2.A(BeanDefinition(root, MergedCalendarHelpers::class, null,
                    { MergedCalendarHelpers() }, Kind.Factory, emptyList()), module)
                Unit
            }
            18 -> {
                // Sends the host to a fixed store listing address and returns Unit; no other value
                // from p is used.
                val host: RouteHost = p as RouteHost
                host.navigate("https://play.google.com/store/apps/details?id=com.evberio.heycalendar")
                Unit
            }
            19 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // Registers the support beacon repository and view model as root factories, using
                // factory-class suppliers as in branches 13 and 15.
                val repositoryDefinition = BeanDefinition(root, SupportBeaconRepository::class, null,
                    SupportBeaconRepositoryFactory(), Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(repositoryDefinition))
                G_2.A(BeanDefinition(root, SupportBeaconViewModel::class, null,
                    SupportBeaconViewModelFactory(), Kind.Factory, emptyList()), module)
                Unit
            }
            20 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // The named argument ties the single dependency to the repository parameter, and
                // that dependency is resolved by its declared type.
                val viewModelDefinition = BeanDefinition(root, NavigationViewModel::class, null,
                    { NavigationViewModel(repository = get()) }, Kind.Factory, emptyList())
                module.indexPrimaryType(FactoryInstanceFactory(viewModelDefinition))
                // NavigationConfigRepository is a factory with two dependencies, so each new
                // NavigationViewModel receives its own repository.
                G_2.A(BeanDefinition(root, NavigationConfigRepository::class, null,
                    { NavigationConfigRepository(get(), get()) }, Kind.Factory, emptyList()),
                    module)
                Unit
            }
            21 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                // The dispatcher at index 22 adds the day-title API, repository and provider to
                // the identity scope. The view model itself is registered in the root scope.
                module.scope(StringValue("identity"), KoinModuleDispatcher(22) as ScopeBuilder.() -> Unit)
                G_2.A(BeanDefinition(ScopeQualifiers.ROOT, DayTitleViewModel::class, null,
                    IndexedSupplier(27), Kind.Factory, emptyList()), module)
                Unit
            }
            22 -> {
                val scope: ScopeBuilder = p as ScopeBuilder
                val qualifier = scope.scopeQualifier
                val module = scope.module
                // One DayTitleApi exists per identity scope instance, built by supplier index 28.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, DayTitleApi::class, null,
                    IndexedSupplier(28), Kind.Scoped, emptyList())))
                // The repository's three dependencies resolve within the identity scope, which
                // lets it receive the scoped DayTitleApi.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, DayTitleRepository::class, null,
                    { DayTitleRepository(get(), get(), get()) }, Kind.Scoped, emptyList())))
                // DayTitleApiProvider is a factory in the scope, built by supplier index 29.
                G_2.A(BeanDefinition(qualifier, DayTitleApiProvider::class, null,
                    IndexedSupplier(29), Kind.Factory, emptyList()), module)
                Unit
            }
            23 -> {
                val module: ModuleBuilder = p as ModuleBuilder
                val root = ScopeQualifiers.ROOT
                // Channel setup is a singleton added to the eager set when the module is flagged,
                // so it can be built at startup before any requester asks for it.
                val channelSetupFactory = G_2.q(BeanDefinition(root, NotificationChannelSetup::class, null,
                    { NotificationChannelSetup(get(), get()) }, Kind.Singleton, emptyList()), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(channelSetupFactory)
                }
                // The supplier here is a NotificationDefinitions instance, not an IndexedSupplier,
                // so its index 0 is separate from IndexedSupplier(0) in branch 1.
                val notificationManagerFactory = G_2.q(BeanDefinition(root, NotificationManager2::class, null,
                    NotificationDefinitions(0), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(notificationManagerFactory)
                }
                // ResourceHolder is a root factory taking one dependency.
                G_2.A(BeanDefinition(root, ResourceHolder::class, null,
                    { ResourceHolder(get()) }, Kind.Factory, emptyList()), module)
                Unit
            }
            24 -> {
                // Only checks that p is a T_2 or null, then returns Unit. A value of any other
                // type makes the cast throw.
                p as T_2?
                Unit
            }
            // Returns p unchanged after checking that it is an h_2 or null, so a null argument
            // yields null.
            25 -> p as h_2?
            26 -> {
                // The incoming state is only type-checked, and the result is always a new
                // SyncState built with true and no error.
                p as SyncState
                SyncState(true, null)
            }
            27 -> {
                // Same as branch 26 except the first argument is false, so any previous field
                // values are dropped.
                p as SyncState
                SyncState(false, null)
            }
            28 -> {
                val state: PriveRioState = p as PriveRioState
                // Unlike branches 26 and 27, the current state is copied with loading true and no
                // error, so the result is derived from the old value instead of built from scratch.
                state.copy(loading = true, error = null)
            }
            else -> {
                // Every index not listed above reaches here. The argument must be a LoadingState,
                // and for example indices 29 and 100 both return LoadingState(true, null).
                p as LoadingState
                LoadingState(true, null)
            }
        }
    }
}
