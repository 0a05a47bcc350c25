package auth.identity

import app.config.DevToolsStage

/**
 * The signed-in identity's session as the rest of the app sees it: the stage (server) every URL
 * and API is built on. IdentitySession is the one implementation; Koin hands it out under this
 * type too.
 */
interface AnalyticsTracker {
    val stage: DevToolsStage
}
