package com.melvinia.beacon.internal.core.di

import android.content.Context
import api.BeaconApi
import app.beacon.remote.BeaconRemoteSourceImpl
import app.beacon.remote.RemoteSource
import app.cache.keys.ArticleCacheHandler
import app.network.DeviceIdInterceptor
import app.network.SdkInfoInterceptor
import app.network.UserAgentInterceptor
import app.push.PushTokenRegistrar
import app.sections.CustomerIdentifier
import app.articles.ArticleSearcher
import app.articles.SuggestedArticlesLoader
import app.chat.ActiveChatProvider
import app.chat2.ChatSession
import app.chat3.AgentAvailabilityChecker
import app.routing.ScreenRouter
import app.sections.ConfigSource
import app.sections.HomeInteractor
import timeline.TimelineStore
import beacon.store.JsonAdapters
import beacon.store.SessionStore
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.util.DeviceInformation
import com.melvinia.beacon.internal.core.util.SDKInformation
import com.melvinia.beacon.internal.data.remote.BeaconUiApiService
import common.ChatResetListener
import navigation.BeaconCloser
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import resources.ChatHeaderColors
import resources.ChatHeaderTheme
import resources.StringResolver
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The widget's own Koin modules: its session store, its server (OkHttp with the widget's headers,
 * Retrofit on the API URL the host started it with) and what the screens take from them.
 */
object BeaconModules {

    private val data = module {
        single { SessionStore(androidContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)) }
        single { SDKInformation() }
        single { DeviceInformation() }
        single { ArticleCacheHandler() }
        single { ChatResetListener(androidContext()) }
        single { BeaconArticlesSuggestionConverter() }
        single {
            OkHttpClient.Builder()
                .addInterceptor(DeviceIdInterceptor(get()))
                .addInterceptor(SdkInfoInterceptor(get()))
                .addInterceptor(UserAgentInterceptor(get(), get(), get()))
                .build()
        }
        single {
            val apiUrl = get<SessionStore>().prefs.getString(API_URL_KEY, null)
                ?: throw IllegalStateException("The help widget was started without its API URL")
            Retrofit.Builder()
                .baseUrl(apiUrl.trimEnd('/') + "/")
                .client(get())
                .addConverterFactory(MoshiConverterFactory.create(JsonAdapters.moshi))
                .build()
                .create(BeaconUiApiService::class.java)
        }
        single<RemoteSource> { BeaconRemoteSourceImpl(get(), get(), get(), get(), get()) }
        single { BeaconApi(get(), get()) }
        factory { CustomerIdentifier(get(), get()) }
        factory { PushTokenRegistrar(get(), get()) }
        single { TimelineStore() }
        single { ActiveChatProvider(get<SessionStore>().prefs) }
        single { ChatSession(get(), get()) }
        factory { ConfigSource(get(), get()) }
        factory { SuggestedArticlesLoader(get(), get(), get()) }
        factory { ArticleSearcher(get(), get()) }
        // Needs the chat's ChatApiClient, whose implementation is not written yet.
        factory { AgentAvailabilityChecker(get(), get()) }
        factory { HomeInteractor(get(), get(), get(), get(), get(), get()) }
        factory { ScreenRouter(get(), get(), get(), get(), get()) }
    }

    private val ui = module {
        factory { StringResolver(androidContext(), get()) }
        factory<ChatHeaderTheme> { ChatHeaderColors(get<SessionStore>().configWithOverrides.display.color) }
        factory { BeaconCloser() }
    }

    val modules: List<Module> get() = listOf(data, ui)

    const val PREFS_NAME = "com.melvinia.beacon"
    const val API_URL_KEY = "com.melvinia.beacon.API_URL"
}
