package app.koin

import org.koin.core.module.Module

/**
 * True when the module was declared with createdAtStart: its singletons then go on its eager list
 * and are built when Koin starts.
 */
val Module.createdAtStart: Boolean
    get() = KoinModuleFlags.createdAtStart(this)
