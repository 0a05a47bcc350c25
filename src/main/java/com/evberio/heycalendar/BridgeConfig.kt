/*
 * Holds build info together with the web bridge component factories and a fixed list of two
 * feature names.
 */
package com.evberio.heycalendar

import app.buildconfig.AppBuildConfig
import com.evberio.heycalendar.feature.web.bridge.WebBridgeComponents

public class BridgeConfig(public val appInfo: AppBuildConfig) {
    public val bridgeComponentFactories: List<Any> = WebBridgeComponents.factories as List<Any>
    public val features: List<String> = listOf<String>("time-tracking", "journal")
}
