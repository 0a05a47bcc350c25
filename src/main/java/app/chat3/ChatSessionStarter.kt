/*
 * Chooses which chat state to show and keeps the stored chat phase in step. startSession starts
 * the event synchronizer and returns StartedState for a stored user, otherwise InitialState from
 * loadAgents. endSession wipes stored events and resets phase and end reason first; onUserActivity
 * chooses between endSession, FinishedState and startSession.
 */
package app.chat3

import api.BeaconApi as AgentRepository
import api.BeaconApi
import beacon.store.SessionStore as BeaconContextStore
import app.chat.EventMapper as ApiDayBackgroundCompanion
import beacon.store.SessionStore as BeaconPrefs
import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import app.chat2.ChatClosedMarker
import app.chat2.ChatPendingMarker
import app.chat2.ChatSession as ChatState
import app.chat2.ChatEndReason
import app.chat2.ChatState as ChatPhase
import beacon.store.SessionStore as BeaconContext
import app.storage.StorageMode
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDB
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler

class ChatSessionStarter(
  private val chatSettings: BeaconContext,
  private val sessionStore: ChatState,
  private val chatRepository: ChatEventProcessor,
  private val envelopeStore: ChatEventRepository,
  private val synchronizer: ChatEventSynchronizerService,
  private val apiDayBackground: ApiDayBackgroundCompanion,
  private val assignmentHandler: AgentJoinedNotifier,
  private val errorHandler: ChatErrorHandler,
  private val agentRepository: BeaconApi
) {

  /**
   * The argument only gates the agent-joined announcement, which fires when it is null and the
   * stored user maps to an agent.
   */
  suspend fun startSession(user: UserDB?): ChatSessionState {
    val currentUser = chatRepository.findUser()

    // Started before the user check, so it runs even when InitialState is returned.
    synchronizer.start()

    if (currentUser == null) {
      return loadAgents()
    }

    if (user == null) {
      val assignedAgent = apiDayBackground.toUserApi(currentUser, false)

      if (assignedAgent != null) {
        assignmentHandler.announceAgentJoined(assignedAgent)
      }
    }

    // Both aliases name the same store type, so this cast always succeeds.
    val attachmentsEnabled = (chatSettings as BeaconContextStore).contactForm2.allowAttachments
    return StartedState(
      attachmentsEnabled,
      apiDayBackground.toAgent(currentUser)
    )
  }

  suspend fun loadAgents(): ChatSessionState {
    val list = (agentRepository as AgentRepository).fetchAgents()
    return InitialState(list)
  }

  suspend fun endSession(): ChatSessionState {
    envelopeStore.chatEventDao.deleteAllRows()

    // Reset the stored chat to its initial, not finished state
    val prefs = sessionStore.preferences as BeaconPrefs
    prefs.chatPhase = ChatPhase.INITIAL
    prefs.sharedPreferences.edit()
      .putString("com.melvinia.beacon.FINISHED_REASON", ChatEndReason.NOT_FINISHED.name)
      .apply()
    sessionStore.chatStateEvents.post(ChatPendingMarker.INSTANCE)

    return loadAgents()
  }

  suspend fun onUserActivity(): ChatSessionState {
    // An inactive session goes straight to a full reset, with no remote lookup.
    if (!sessionStore.isActive()) {
      return endSession()
    }

    val user = chatRepository.findUser()
    val envelope = loadEnvelope()

    // A missing envelope, including one lost to a handled load error, counts as ended and marks
    // the chat IDLE and closed.
    return if (envelope == null || envelope.isEnded()) {
      (sessionStore.preferences as BeaconPrefs).chatPhase = ChatPhase.IDLE
      sessionStore.chatStateEvents.post(ChatClosedMarker.INSTANCE)
      FinishedState(ChatEndReason.STALE_USER_ACTIVITY)
    } else {
      // A non-null user here suppresses the agent-joined announcement in startSession.
      startSession(user)
    }
  }

  /**
   * Errors go to the error handler instead of propagating.
   */
  suspend fun loadEnvelope(): ChatEnvelopeDB? = try {
    chatRepository.findEnvelope(StorageMode.REMOTE_ONLY)
  } catch (e: Throwable) {
    errorHandler.handleError(e)
    null
  }
}
