package concurrent.lockfree

/** The marker a closed list's last node holds as its next node (kotlinx.coroutines' CLOSED symbol). */
@JvmField
internal val CLOSED = io.sentry.c_2("CLOSED", 1)
