/*
 * Holds the chosen DevToolsStage and its selectable options. It counts as default when the value
 * equals ProductionStage, and withValue keeps options, casting any non-stage value with a failure.
 */
package app.config

import app.devtools2.DevToolRequiredActionSetting

data class StageSetting(
    override val value: DevToolsStage,
    val options: List<DevToolsStage>,
) : DevToolRequiredActionSetting() {
    val defaultFlag = value == defaultStage
    override val isDefault: Boolean
        get() = defaultFlag

    override fun withValue(value: Any): StageSetting = StageSetting(
        value = value as DevToolsStage,
        options = options
    )

    companion object {
        val defaultStage = ProductionStage
    }
}
