package app.result

/**
 * What a widget shows: its data ([Content]) or an error ([ErrorState]).
 */
interface ResultState

/**
 * A widget state holding data of type [T].
 */
interface ResourceResult<out T : Any> : ResultState
