package sync

import kotlin.reflect.KClass

/** The class of a synced entity (or any class the app names by type), as its loggers and qualifiers take it. */
typealias SyncEntity = KClass<*>
