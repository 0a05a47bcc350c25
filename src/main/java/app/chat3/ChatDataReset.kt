/*
 * Wipes local chat state, first the database and then the stored preferences, and calls the
 * listener only once both are cleared.
 */
package app.chat3

import app.chat.ActiveChatProvider
import app.chat.PreferencesSource
import common.ChatResetListener
import com.melvinia.beacon.internal.data.local.db.ChatDatabase

class ChatDataReset(
  private val preferencesSource: PreferencesSource,
  private val database: ChatDatabase,
  private val nextStep: ChatResetListener
) {

  suspend fun reset() {
    database.reset()
    (preferencesSource as ActiveChatProvider).preferences.edit().clear().commit()
    nextStep.onReset()
  }
}
