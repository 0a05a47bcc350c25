/*
 * Registers the app's Strada bridge components as one read-only list of BridgeComponentFactory
 * entries, each pairing a component name with the singleton that creates it. Eight names are
 * listed: custom-dialog, date-picker, events-form, form, page, nav-button, time-picker and trix.
 */
package com.evberio.heycalendar.feature.web.bridge;

import dev.hotwire.strada.BridgeComponentFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WebBridgeComponents {
    /**
     * Each name string is the key its component is registered under, so renaming one here changes
     * the name that component answers to.
     */
    public static final List bridgeComponentFactories = CollectionsKt.listOf(new BridgeComponentFactory("custom-dialog", WebBridgeComponentFactoriesKt$bridgeComponentFactories$1.INSTANCE), new BridgeComponentFactory("date-picker", WebBridgeComponentFactoriesKt$bridgeComponentFactories$2.INSTANCE), new BridgeComponentFactory("events-form", WebBridgeComponentFactoriesKt$bridgeComponentFactories$3.INSTANCE), new BridgeComponentFactory("form", WebBridgeComponentFactoriesKt$bridgeComponentFactories$4.INSTANCE), new BridgeComponentFactory("page", WebBridgeComponentFactoriesKt$bridgeComponentFactories$5.INSTANCE), new BridgeComponentFactory("nav-button", WebBridgeComponentFactoriesKt$bridgeComponentFactories$6.INSTANCE), new BridgeComponentFactory("time-picker", WebBridgeComponentFactoriesKt$bridgeComponentFactories$7.INSTANCE), new BridgeComponentFactory("trix", WebBridgeComponentFactoriesKt$bridgeComponentFactories$8.INSTANCE));

    /** The names the app's Strada setup (delegate, user agent) reads the factories under. */
    public static final List factories = bridgeComponentFactories;

    /**
     * This is a third alias of the same list object, typed with generic parameters. All three
     * fields share one list.
     */
    public static final List<BridgeComponentFactory<?, ?>> components = bridgeComponentFactories;
}
