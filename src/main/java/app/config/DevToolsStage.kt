package app.config

import kotlinx.serialization.KSerializer

/**
 * A server the app talks to (production, staging, a beta, or a local endpoint), by its base URL.
 * Every web page and API of the signed-in identity is built on the current stage's URL.
 */
interface DevToolsStage {
    val url: String

    companion object {
        /** The stage as stored in the dev tools prefs: its serial name plus, for the local one, its URL. */
        fun serializer(): KSerializer<DevToolsStage> = StageSerializers.serializer()
    }
}
