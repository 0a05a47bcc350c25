/*
 * Five severities, declared from least to most severe, each mapped to the android.util.Log
 * priority used when printing to Logcat.
 */
package com.evberio.shared.library.logging.infrastructure

import android.util.Log

/**
 * Informational message severity.
 */
public enum class ClogLevel {
    V, // Verbose
    D, // Debug
    I, // Info
    W, // Warn
    E, // Error
    ;

    internal val logcatLevel: Int
        get() = when (this) {
            V -> Log.VERBOSE
            D -> Log.DEBUG
            I -> Log.INFO
            W -> Log.WARN
            E -> Log.ERROR
        }
}
