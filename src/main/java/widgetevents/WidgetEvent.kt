package widgetevents

/**
 * An event of a widget's event row (WidgetEventRows.WidgetEventRow, restarted by
 * DelegatingComposableLambda); its callers read none of it.
 */
interface WidgetEvent
