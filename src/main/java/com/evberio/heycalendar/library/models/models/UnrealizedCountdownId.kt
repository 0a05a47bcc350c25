package com.evberio.heycalendar.library.models.models

import annotations.KeepAnnotation

/**
 * Value class wrapping a String, so the id is usually passed unboxed at runtime.
 */
@KeepAnnotation
@JvmInline
value class UnrealizedCountdownId(val id: String) : CountdownId {
    /**
     * Empty companion lets extensions be declared as UnrealizedCountdownId.Companion members.
     */
    companion object
}
