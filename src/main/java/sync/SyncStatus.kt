package sync

/**
 * The state of a load, sync or edit as the repositories report it: done with its data
 * ([SyncIdleStatus]), still running ([SyncRunningStatus]) or failed ([SyncFailure]).
 */
sealed interface SyncStatus<out T>

/** Done; [value] is what the work produced (Unit when it produces nothing). */
data class SyncIdleStatus<out T>(@JvmField val value: T) : SyncStatus<T> {
    val data: T
        get() = value

    val payload: T
        get() = value
}

/** Still running. */
data object SyncRunningStatus : SyncStatus<Nothing>

/** Failed with [throwable]: a network failure or any other. */
sealed interface SyncFailure : SyncStatus<Nothing> {
    val throwable: Throwable
}

/** Failed for a reason other than the network. */
data class SyncFailedStatus(override val throwable: Throwable) : SyncFailure

/** Failed because the network could not be reached (an IOException). */
data class SyncNetworkErrorStatus(override val throwable: Throwable) : SyncFailure
