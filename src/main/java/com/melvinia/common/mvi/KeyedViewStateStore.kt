/*
 * Supplies a reducer's Bundle key, made from the MVI_SAVED_STATE_ prefix and the class id.
 */
package com.melvinia.common.mvi

internal class KeyedViewStateStore(
    classId: String,
) : ViewStateStore {

    override val key = "MVI_SAVED_STATE_$classId"
}
