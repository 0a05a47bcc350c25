package com.evberio.heycalendar.library.models.models

import annotations.KeepAnnotation

/**
 * Value class wrapping a String, so the id is usually passed unboxed at runtime.
 */
@KeepAnnotation
@JvmInline
value class UnrealizedEventId(val id: String) : EventId {
    /**
     * Empty companion lets extensions be declared as UnrealizedEventId.Companion members.
     */
    companion object
}
