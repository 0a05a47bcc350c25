package components

/**
 * The model of a selectable component view (ComponentViews.ComponentView, restarted by
 * DaysSwitchLambda); its callers read none of it.
 */
interface ComponentModel
