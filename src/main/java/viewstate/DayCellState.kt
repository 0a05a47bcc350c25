package viewstate

/**
 * The state of a day cell whose actions sheet DaysViewComposables.DayActionsSheet draws (restarted
 * by DaysCellLambda); it is handed to the cell's long press.
 */
interface DayCellState
