package app.modules

import android.content.Context

import androidx.room.Room

import com.evberio.heycalendar.feature.todo.api.TodoApi
import com.evberio.heycalendar.feature.todo.data.TodoEditRepository
import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.feature.todo.system.NewTodoIntentHandler
import com.evberio.heycalendar.feature.todo.system.TodosIntentHandler
import com.evberio.heycalendar.feature.web.bridge.WebBridgeComponents
import com.evberio.heycalendar.feature.web.bridge.repository.CalendarStatusRepository
import com.evberio.heycalendar.feature.web.helpers.WebViewHelper
import com.evberio.heycalendar.feature.web.presentation.WebViewModel
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingRepository
import com.evberio.shared.library.logging.data.PublicLogDatabase

import converters.ResponseConverterFactory as BodyConverterFactory
import M3.JsonConverterFactory

import dev.hotwire.strada.BridgeComponent
import dev.hotwire.strada.BridgeComponentFactory
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.turbo.delegates.TurboActivityDelegate

import org.koin.mp.KoinPlatform as KoinLocator

import kotlinx.serialization.json.Json

import app.navigation.RouteHost

import identity.IdentityClient as HttpClientFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import providers.ScopedProvider

import retrofit2.Retrofit

import com.evberio.heycalendar.helpers.IdentitySession

import app.useragent.UserAgentBuilder as UserSettingsUseCase

// A Koin definition: builds an instance from a scope and its parameters
typealias ModuleDefinition = (Scope, ParametersHolder) -> Any

object OAuthHandlerModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = OAuthHandler()
}


object LoggingDatabaseModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PublicLogDatabase {
        // Opens or creates log_database. When the stored schema version has no migration path,
        // Room drops and recreates the database, so old log rows are lost instead of the build
        // failing.
        return Room
            .databaseBuilder(scope.get<Context>(), PublicLogDatabase::class.java, "log_database")
            .fallbackToDestructiveMigration()
            .build()
    }
}

/**
 * Resolving this needs a TurboActivityDelegate in the parameters, which params.get looks up by
 * type; the other four arguments come from the scope.
 */
object NewTodoIntentHandlerModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = NewTodoIntentHandler(
        todoRepository = scope.get(),
        dateStore = scope.get(),
        clock = scope.get(),
        routes = scope.get(),
        turbo = params.get<TurboActivityDelegate>(),
    )
}

object TodosIntentHandlerModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = TodosIntentHandler(
        routes = scope.get(),
        todoRepository = scope.get(),
        dateStore = scope.get(),
        clock = scope.get(),
        turbo = params.get<TurboActivityDelegate>(),
    )
}

object TodosViewModelModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TodosViewModel {
        // Fetches the Scope registered under currentIdentity from the global Koin container, not
        // from the scope given here. The edit repository therefore belongs to the current
        // identity, while the other arguments do not.
        val identity = KoinLocator.getKoin().get<Scope>(named("currentIdentity"))
        val todoRepo = identity.get<TodoEditRepository>()
        return TodosViewModel(
            localSource = todoRepo,
            syncManager = scope.get(),
            dateStore = scope.get(),
            todoRepository = scope.get(),
        )
    }
}

object TodoWebApiModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TodoApi {
        val httpClientFactory = scope.get<HttpClientFactory>()
        // Retrofit requires a base URL that ends in a slash, so a stage url value "x" becomes
        // "x/".
        val webBaseUrl = scope.get<IdentitySession>().stage.url + "/"
        val json = scope.get<Json>()
        return Retrofit.Builder()
            .apply {
                client(httpClientFactory.create(true))
                baseUrl(webBaseUrl)
                // Retrofit asks converter factories in the order they were added. This body
                // converter gets the first chance at each type, and the JSON factory handles what
                // it declines.
                addConverterFactory(BodyConverterFactory(0))
                addConverterFactory(JsonConverterFactory.create(json))
            }
            .build()
            .create(TodoApi::class.java)
    }
}

/**
 * Hands the resolving scope itself to ScopedProvider, so later lookups through it use that same
 * scope.
 */
object ScopedProviderModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = ScopedProvider(scope)
}

object WebViewHelperModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WebViewHelper {
        val userSettingsUseCase = scope.get<UserSettingsUseCase>()
        val repository = scope.get<WebViewDebuggingSettingRepository>()
        return WebViewHelper(
            userSettingsUseCase,
            repository
        )
    }
}

object WebViewModelModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WebViewModel {
        val syncManager = scope.get<SyncManager>()
        val identity = KoinLocator.getKoin().get<Scope>(named("currentIdentity"))
        return WebViewModel(
            syncManager,
            identity.get(),
        )
    }
}

object BridgeDelegateModuleDefinition : ModuleDefinition {
    // parameters are taken by position: location first, destination second
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = BridgeDelegate(
        location = params.component1<String>(),
        destination = params.component2<RouteHost>(),
        componentFactories = WebBridgeComponents.bridgeComponentFactories as List<BridgeComponentFactory<RouteHost, BridgeComponent<RouteHost>>>,
    )
}

object CalendarStatusRepositoryModuleDefinition : ModuleDefinition {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CalendarStatusRepository {
        // The first argument comes from the currentIdentity scope and the second from the given
        // scope, each resolved by the type the constructor expects.
        val identity = KoinLocator.getKoin().get<Scope>(named("currentIdentity"))
        return CalendarStatusRepository(
            identity.get(),
            scope.get()
        )
    }
}
