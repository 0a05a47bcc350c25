/*
 * Turns one exact deep link into enabling dev tools. canHandle returns Unit as its match token,
 * after which process logs, starts the stored enable in the background and reports the intent
 * consumed without waiting.
 */
package com.evberio.shared.feature.devtools.system

import android.content.Intent
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository
import com.evberio.shared.library.androidx.intents.IntentHandler.Result
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import intents.BaseIntentHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DevToolsDeepLinkIntentHandler(
    private val repository: DevToolsUiFlowRepository,
) : BaseIntentHandler<Unit>() {
    /**
     * SupervisorJob keeps one failed enable from cancelling later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Only the exact dev tools link is accepted.
    override fun canHandle(intent: Intent): Unit? {
        val link = intent.dataString ?: return null
        // An exact string compare, so reordered or extra query parameters do not match.
        if (link != "https://app.example/calendar/internal/devtools/enable?key=DEVTOOLS_KEY_PLACEHOLDER") return null
        return Unit
    }

    override fun process(intentData: Unit): Result {
        LogHub.log(ClogLevel.D, "Deep links", "Dev tools deep link")
        scope.launch { repository.enable(true) }
        return Result.IntentConsumed
    }
}
