package widgetfonts

/**
 * The font of a widget's event row (WidgetEventRows.WidgetEventRow); its callers read none of it.
 */
interface WidgetFont
