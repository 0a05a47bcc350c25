package app.config

/**
 * A server the app talks to (production, staging, a beta, or a local endpoint), by its base URL.
 * Every web page and API of the signed-in identity is built on the current stage's URL.
 */
interface DevToolsStage {
    val url: String
}
