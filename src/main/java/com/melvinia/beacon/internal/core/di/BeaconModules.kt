/*
 * Builds the widget's dependency graph as four Koin modules, which modules returns for
 * KoinStarter. A single entry is created on its first get and then shared for the life of the Koin
 * instance. A factory entry builds a new object on every get. Resolution is lazy, so order inside
 * a module does not matter. What matters is timing: the API URL must already be in the session
 * prefs before Retrofit is first resolved, and the stored config must carry a realtime section
 * before Pusher is first resolved. Each get() resolves by type, so every type asked for must be
 * defined in a module loaded into the same Koin instance.
 */
package com.melvinia.beacon.internal.core.di

import android.app.NotificationManager
import android.content.Context
import api.BeaconApi
import app.beacon.remote.BeaconRemoteSourceImpl
import app.beacon.remote.RemoteSource
import app.cache.keys.ArticleCacheHandler
import app.conversations.AttachmentUploader
import app.conversations.ConversationSyncer
import app.conversations.ConversationThreadMapper
import app.conversations.ConversationFetcher
import app.conversations.MessageSubmitter
import app.conversations.PreviewFetcher
import app.conversations.ReadMarker
import app.conversations.ThreadsFetcher
import app.core2.AttachmentDownloader
import app.core2.AttachmentRepository
import app.core2.ContextHolder
import app.beacon.AttachmentFileResolver
import app.draft.DraftStorage
import app.notification.ChannelSetup
import app.notification.NotificationChannelSetup
import app.notification.NotificationHelper
import app.notification2.BeaconNotifier
import app.notification2.MessageNotifier
import app.notification3.ConversationNotifier
import app.network.DeviceIdInterceptor
import app.network.SdkInfoInterceptor
import app.network.UserAgentInterceptor
import app.push.PushTokenRegistrar
import app.sections.CustomerIdentifier
import app.articles.ArticleSearcher
import app.articles.FeedbackSubmitter
import app.articles.FetchArticleDetails
import app.articles.SuggestedArticlesLoader
import app.chat.ActiveChatProvider
import app.chat.AuthorIdResolver
import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import app.chat.ConversationContext
import app.chat.ConversationIdSource
import app.chat.EventMapper
import app.chat.PreferencesSource
import app.chat2.HelpBot
import app.chat3.AgentJoinedNotifier
import app.chat3.AttachmentSender
import app.chat3.ChatDataReset
import app.chat3.ChatEnder
import app.chat3.ChatEventSyncer
import app.chat3.ChatEventUploader
import app.chat3.ChatMessageSender
import app.chat3.ChatRatingSubmitter
import app.chat3.ChatSessionStarter
import app.chat3.ChatStarter
import app.chat3.LineItemPoster
import chat.typing.AgentTypingManager
import chatevents.ChatTracking
import chat.typing.RealtimeAuthBlockingUseCase
import chat.typing.TypingEventHandler
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.realtime.MessageCountChecker
import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.melvinia.beacon.internal.data.realtime.RealtimeEventParser
import com.melvinia.beacon.internal.data.realtime.pusher.PusherAuthorizer
import com.melvinia.beacon.internal.data.realtime.pusher.PusherPresenceChannelEventListener
import com.melvinia.beacon.internal.data.realtime.pusher.PusherPrivateChannelEventListener
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.presentation.ui.chat.ChatEmailSaver
import com.melvinia.beacon.internal.presentation.ui.chat.ChatEventSources
import com.melvinia.beacon.internal.presentation.ui.chat.ChatReducer
import com.melvinia.beacon.internal.presentation.ui.chat.MissingEmailHandler
import com.melvinia.beacon.internal.presentation.ui.chat.StartChatUseCase
import com.melvinia.beacon.internal.presentation.ui.chat.StoredChatEvents
import com.melvinia.beacon.internal.presentation.ui.chat.SyncedChatEvents
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderReducer
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviViewModel
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import coroutines.AppCoroutineScope
import coroutines.DispatcherProvider
import usecase.MessageCountCheckerUseCase
import usecase.MessageUpdatedUseCase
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
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClientImpl
import com.melvinia.beacon.internal.data.remote.chat.ChatApiService
import com.melvinia.beacon.internal.presentation.ui.article.ArticleReducer
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationReducer
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsPresenter
import com.melvinia.beacon.internal.presentation.ui.message.SendMessagePresenter
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyReducer
import common.BeaconDelayer
import common.ChatResetListener
import conversations.ConversationCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import messages.state.AttachmentStateLoader
import messages.state.ContactFormSubmitter
import messages.state.PrefilledFormLoader
import navigation.BeaconCloser
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import parser.RealTimeParser
import push.ChatPushHandler
import push.ConversationReplyPushHandler
import push.PushHandler
import push.PushRouter
import handlers.ChatEndedHandler
import handlers.ChatForegroundState
import handlers.ChatInactivityHandler
import handlers.ConversationReplyHandler
import app.notification.NotificationParser
import app.notification3.ChatNotifier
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

    /**
     * Storage, networking and the use cases of the articles, conversations and contact form.
     */
    private val data = module {
        // Opens the private prefs file named PREFS_NAME. Beacon.init writes the widget id and API
        // URL into this file through store().prefs.
        single { SessionStore(androidContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)) }
        single { SDKInformation() }
        single { DeviceInformation() }
        single { ArticleCacheHandler() }
        single { ChatResetListener(androidContext()) }
        single { BeaconArticlesSuggestionConverter() }
        single {
            // Interceptors run in the order they are added on each request: device id first, then
            // SDK info, then user agent.
            OkHttpClient.Builder()
                .addInterceptor(DeviceIdInterceptor(get()))
                .addInterceptor(SdkInfoInterceptor(get()))
                .addInterceptor(UserAgentInterceptor(get(), get(), get()))
                .build()
        }
        // Being a single, Retrofit is built once. The URL read at its first resolution stays for
        // the life of this Koin instance.
        single {
            // The value is null until Beacon.init has stored it. In that case the exception
            // surfaces from whichever get first needs Retrofit, a service or anything built on
            // them.
            val apiUrl = get<SessionStore>().prefs.getString(API_URL_KEY, null)
                ?: throw IllegalStateException("The help widget was started without its API URL")
            // Retrofit requires a base URL ending in '/'. Trimming and then appending gives
            // exactly one slash, so "host/api" and "host/api//" both become "host/api/".
            Retrofit.Builder()
                .baseUrl(apiUrl.trimEnd('/') + "/")
                .client(get())
                .addConverterFactory(MoshiConverterFactory.create(JsonAdapters.moshi))
                .build()
        }
        // Both services come from the one Retrofit, so they share its base URL, OkHttp client and
        // Moshi converter.
        single { get<Retrofit>().create(BeaconUiApiService::class.java) }
        single { get<Retrofit>().create(ChatApiService::class.java) }
        // Bound to the interface: a get of ChatApiClient returns this implementation.
        single<ChatApiClient> { ChatApiClientImpl(get(), get(), get(), get()) }
        single<RemoteSource> { BeaconRemoteSourceImpl(get(), get(), get(), get(), get()) }
        single { BeaconApi(get(), get()) }
        factory { CustomerIdentifier(get(), get()) }
        factory { PushTokenRegistrar(get(), get()) }
        single { TimelineStore() }
        // Reads the same prefs file as SessionStore, not a separate one.
        single { ActiveChatProvider(get<SessionStore>().prefs) }
        single { ChatSession(get(), get()) }
        factory { ConfigSource(get(), get()) }
        factory { SuggestedArticlesLoader(get(), get(), get()) }
        factory { ArticleSearcher(get(), get()) }
        factory { AgentAvailabilityChecker(get(), get()) }
        factory { HomeInteractor(get(), get(), get(), get(), get(), get()) }
        factory { ScreenRouter(get(), get(), get(), get(), get()) }
        factory { FetchArticleDetails(get(), get()) }
        factory { FeedbackSubmitter(get()) }
        // The JsonAdapters object itself serves as the RealTimeParser.
        single<RealTimeParser> { JsonAdapters }
        single { DraftStorage(androidContext(), get()) }
        factory { BeaconDelayer() }
        factory { ConversationThreadMapper(get()) }
        factory { ConversationSyncer(get(), get(), get(), get(), get(), get()) }
        // A new ContextHolder around the application context is made on each factory call.
        factory { AttachmentFileResolver(androidContext(), ContextHolder(androidContext())) }
        factory { AttachmentUploader(get(), get()) }
        factory { PrefilledFormLoader(get(), get(), ContextHolder(androidContext())) }
        factory { MessageSubmitter(get(), get(), get(), get(), get()) }
        factory { ContactFormSubmitter(get(), get(), get(), get()) }
        factory { PreviewFetcher(get()) }
        factory { AttachmentStateLoader(get(), get()) }
        factory { ConversationFetcher(get(), get()) }
        factory { ThreadsFetcher(get()) }
        factory { ReadMarker(get()) }
        factory { AttachmentDownloader(get(), get()) }
        factory { ConversationCache(androidContext()) }
    }

    /**
     * The chat with an agent: its database, the chat API's use cases, and its realtime channels on
     * the Pusher host the widget's config names.
     */
    private val chat = module {
        // The agent chat: one database, the chat use cases, and the realtime listeners and Pusher
        // client.
        single { ChatDatabase(androidContext()) }
        // Aliases the ActiveChatProvider single, so both types share one instance and its state.
        single<PreferencesSource> { get<ActiveChatProvider>() }
        single { ConversationIdSource() }
        // Same aliasing: ConversationContext and ConversationIdSource are one object.
        single<ConversationContext> { get<ConversationIdSource>() }
        factory { EventMapper(get()) }
        factory { AuthorIdResolver(get()) }
        // All DAOs come from the single ChatDatabase, so every repository built here works on the
        // same database.
        factory { get<ChatDatabase>().let { db -> ChatEventRepository(get(), get(), db.chatEventDao, db.attachmentDao, db.unfurledMediaDao, get(), get()) } }
        factory { ChatEventProcessor(get(), get(), get(), get(), get()) }
        factory { HelpBot(get(), get()) }
        factory { ChatErrorHandler(get(), get()) }
        factory { LineItemPoster(get(), get()) }
        factory { AgentJoinedNotifier(get(), get(), get(), get()) }
        factory { ChatStarter(get(), get(), get(), get()) }
        factory { ChatMessageSender(get(), get(), get(), get(), get()) }
        factory { ChatEnder(get(), get()) }
        factory { ChatDataReset(get(), get(), get()) }
        factory { ChatRatingSubmitter(get()) }
        factory { ChatEventUploader(get(), get(), get()) }
        factory { ChatEventSyncer(get(), get(), get()) }
        factory { ChatSessionStarter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { AgentTypingManager(get(), get(), get()) }
        factory { TypingEventHandler(get(), get()) }
        factory { MessageUpdatedUseCase(get()) }
        factory { RealtimeEventParser(get()) }
        // The handler is shared while its parser and use cases are factories, so they are built
        // once, when the handler itself is first built.
        single { RealtimeEventHandler(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { PusherPresenceChannelEventListener(get()) }
        single { PusherPrivateChannelEventListener(get()) }
        // The use case is constructed here and not taken from Koin; only its own argument is
        // resolved.
        single { PusherAuthorizer(RealtimeAuthBlockingUseCase(get())) }
        single {
            // Reads the config as it is at first resolution; later config changes do not reach the
            // already built Pusher. A config without a realtime section makes this get throw.
            val realtime = get<SessionStore>().configWithOverrides.messaging.chat.realtime
                ?: throw IllegalStateException("The widget's config names no realtime host for its chat")
            // The same port is set for plain and TLS sockets, so whichever mode tls selects
            // connects on it.
            val options = PusherOptions().setHost(realtime.host).setWsPort(realtime.port).setWssPort(realtime.port)
                .setUseTLS(realtime.tls).setAuthorizer(get<PusherAuthorizer>())
            Pusher(realtime.key, options)
        }
        single { PusherService(get(), get(), get(), get(), get(), get()) }
        factory { MessageCountCheckerUseCase(get(), get(), get()) }
        single { MessageCountChecker(get(), get()) }
        single { ChatEventSynchronizerService(get(), get()) }
        // Each get builds a new DispatcherProvider and AppCoroutineScope, so consumers never share
        // a scope through this entry.
        factory { MviCoroutineConfig(DispatcherProvider(), AppCoroutineScope(), null) }
        // The MissingEmailHandler is built inline over the events of the shared ChatSession, with
        // a new ChatTracking each time.
        factory { StartChatUseCase(get(), MissingEmailHandler(ChatTracking(), get<ChatSession>().events), get(), get(), get(), get(), get()) }
        factory { ChatEmailSaver(get(), get()) }
        factory { AttachmentSender(get(), get(), get(), get()) }
        factory { AttachmentRepository(get(), get<ChatDatabase>().attachmentDao, get(), get()) }
        factory { StoredChatEvents(get<ChatDatabase>().chatEventDao, get()) }
        // SyncedChatEvents is built inline, so it is only reachable through ChatEventSources.
        factory { ChatEventSources(get(), SyncedChatEvents(get(), get(), get(), get())) }
        // Nineteen arguments are resolved by type; adding a constructor parameter needs its type
        // defined in a loaded module.
        factory {
            ChatReducer(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        // A factory, so each CV_CHAT_RATING view model below wraps its own reducer.
        factory { ChatRatingReducer(get(), get()) }
        // The chat screen's header and rating views take their view models by these names.
        factory(named("CV_CHAT_HEADER")) { MviViewModel(ChatHeaderReducer(get(), get())) }
        factory(named("CV_CHAT_RATING")) { MviViewModel(get<ChatRatingReducer>()) }
    }

    /**
     * Screen-level reducers and presenters, plus the string and header-color helpers they take.
     */
    private val ui = module {
        factory { StringResolver(androidContext(), get()) }
        // The color is read from the config at each get, so a header built after a config change
        // uses the new color.
        factory<ChatHeaderTheme> { ChatHeaderColors(get<SessionStore>().configWithOverrides.display.color) }
        factory { BeaconCloser() }
        factory { ArticleReducer(get(), get()) }
        factory { ComposeReplyReducer(get(), get()) }
        // Each presenter receives its own new MainScope, which runs on the main dispatcher.
        factory { ConversationsPresenter(get(), get(), MainScope()) }
        // The reducer is handed Dispatchers.IO directly and not through Koin.
        factory { ConversationReducer(get(), get(), get(), get(), get(), Dispatchers.IO) }
        factory { SendMessagePresenter(get(), get(), get()) }
    }

    /**
     * The notification channels, the notifiers, and the handlers the widget's pushes go through.
     */
    private val notifications = module {
        // The system NotificationManager is fetched once and shared.
        single { androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
        single<ChannelSetup> { NotificationChannelSetup(get(), get()) }
        single { NotificationHelper(get(), get()) }
        // One shared MessageNotifier, bound to its interface.
        single<MessageNotifier> { BeaconNotifier(androidContext(), get(), get(), get()) }
        factory { ConversationNotifier(androidContext(), get(), get(), get()) }
        factory { ChatNotifier(androidContext(), get(), get(), get(), get()) }
        // A single, so every handler that takes ChatForegroundState sees the same instance.
        single { ChatForegroundState() }
        factory { ConversationReplyHandler(get(), get(), get()) }
        factory { ChatInactivityHandler(get(), get(), get()) }
        factory { ChatEndedHandler(get(), get(), get(), get()) }
        factory { ChatPushHandler(NotificationParser(), get(), get(), get()) }
        // The widget's pushes: replies to conversations and the chat's messages.
        factory<PushHandler> { PushRouter(ConversationReplyPushHandler(get()), get()) }
    }

    /**
     * The list is built again on each access, but the four modules inside it are the same objects
     * every time.
     */
    val modules: List<Module> get() = listOf(data, chat, ui, notifications)

    /**
     * The prefs file name shared by SessionStore here and by Beacon's init and identify writes.
     */
    const val PREFS_NAME = "com.melvinia.beacon"
    /**
     * Written by Beacon.init and read when Retrofit is first built; both must use this key.
     */
    const val API_URL_KEY = "com.melvinia.beacon.API_URL"
}
