/*
 * Defines the fixed server stages as singleton objects, each pairing a constant base URL with a
 * name. The SerialName is the key that a stored stage setting is read back by, while toString
 * gives the shown name; in every object here the two strings are equal.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The fixed stages the dev tools offer besides the local one. Each is an object, written in the
 * stage setting under its serial name (StageSerializers) and shown under that name.
 */

/** The live service; the default stage. */
@Serializable
@SerialName("Production")
object ProductionStage : DevToolsStage {
    /**
     * Production alone uses the bare host; every other stage puts its lowercased name in front of
     * it as a subdomain.
     */
    override val url: String = "https://app.example"

    override fun toString(): String = "Production"
}

/**
 * Staging and the eight Beta objects share one shape and differ only in name and subdomain.
 */
@Serializable
@SerialName("Staging")
object StagingStage : DevToolsStage {
    override val url: String = "https://staging.app.example"

    override fun toString(): String = "Staging"
}

@Serializable
@SerialName("Beta1")
object Beta1Stage : DevToolsStage {
    override val url: String = "https://beta1.app.example"

    override fun toString(): String = "Beta1"
}

@Serializable
@SerialName("Beta2")
object Beta2Stage : DevToolsStage {
    override val url: String = "https://beta2.app.example"

    override fun toString(): String = "Beta2"
}

@Serializable
@SerialName("Beta3")
object Beta3Stage : DevToolsStage {
    override val url: String = "https://beta3.app.example"

    override fun toString(): String = "Beta3"
}

@Serializable
@SerialName("Beta4")
object Beta4Stage : DevToolsStage {
    override val url: String = "https://beta4.app.example"

    override fun toString(): String = "Beta4"
}

@Serializable
@SerialName("Beta5")
object Beta5Stage : DevToolsStage {
    override val url: String = "https://beta5.app.example"

    override fun toString(): String = "Beta5"
}

@Serializable
@SerialName("Beta6")
object Beta6Stage : DevToolsStage {
    override val url: String = "https://beta6.app.example"

    override fun toString(): String = "Beta6"
}

@Serializable
@SerialName("Beta7")
object Beta7Stage : DevToolsStage {
    override val url: String = "https://beta7.app.example"

    override fun toString(): String = "Beta7"
}

/**
 * Beta8 closes the numbered betas, which run from 1 to 8 with no gaps.
 */
@Serializable
@SerialName("Beta8")
object Beta8Stage : DevToolsStage {
    override val url: String = "https://beta8.app.example"

    override fun toString(): String = "Beta8"
}
