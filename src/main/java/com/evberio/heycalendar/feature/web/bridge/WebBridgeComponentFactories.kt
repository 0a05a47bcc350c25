/*
 * Turns each bridge component name the page uses into a builder of type (name, delegate) ->
 * component. Most of the objects hand the call on, through Kotlin's interface delegation, to a
 * named factory object, which then does the building. The events-form builder has no such factory
 * and builds its component itself. The name a builder receives is passed through as the
 * component's name.
 */
package com.evberio.heycalendar.feature.web.bridge

import app.navigation.RouteHost
import dev.hotwire.strada.BridgeDelegate

/*
 * The compiler-made names of the component builders in WebBridgeComponents.bridgeComponentFactories,
 * one per bridge component name the page uses, each building that component.
 */

/** "custom-dialog" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$1` :
    (String, BridgeDelegate<RouteHost>) -> CustomDialogBridgeComponent by CustomDialogBridgeComponentFactory

/** "date-picker" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$2` :
    (String, BridgeDelegate<RouteHost>) -> DatePickerBridgeComponent by DatePickerBridgeComponentFactory

/** "events-form" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$3` :
    (String, BridgeDelegate<RouteHost>) -> EventsFormComponent {
    /**
     * Each call creates a new EventsFormComponent and passes the name and delegate on unchanged.
     */
    override fun invoke(name: String, delegate: BridgeDelegate<RouteHost>) = EventsFormComponent(name, delegate)
}

/** "form" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$4` :
    (String, BridgeDelegate<RouteHost>) -> FormBridgeComponent by FormBridgeComponentFactory

/** "page" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$5` :
    (String, BridgeDelegate<RouteHost>) -> PageBridgeComponent by PageBridgeComponentFactory

/** "nav-button" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$6` :
    (String, BridgeDelegate<RouteHost>) -> NavButtonBridge by NavButtonBridgeFactory

/** "time-picker" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$7` :
    (String, BridgeDelegate<RouteHost>) -> TimePickerBridgeComponent by TimePickerBridgeComponentFactory

/** "trix" */
internal object `WebBridgeComponentFactoriesKt$bridgeComponentFactories$8` :
    (String, BridgeDelegate<RouteHost>) -> TrixComponent by TrixComponentFactory
