/*
 * Wraps one selected index as a kotlinx-serializable message with value equality.
 * CustomDialogConfirmListener builds it from a button's index and encodes it into the reply JSON.
 * Its Companion is an IndexSerializers that returns CustomDialogSelectionMessageDataSerializer,
 * the same serializer whose descriptor the mask constructor reports when the field is missing.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SelectionIndexMessageData {
    public static final IndexSerializers Companion = new IndexSerializers();
    public final int selectedIndex;

    // Deserialization constructor: seenMask flags which fields were present.
    public SelectionIndexMessageData(int seenMask, int selectedIndex) {
        // Bit 0 marks selectedIndex. A mask of 0 throws, while 1 or any odd mask passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CustomDialogSelectionMessageDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.selectedIndex = selectedIndex;
    }

    public SelectionIndexMessageData(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionIndexMessageData)) {
            return false;
        }
        return this.selectedIndex == ((SelectionIndexMessageData) obj).selectedIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, so equal indexes always hash equally.
        return Integer.hashCode(this.selectedIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectionMessageData(selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(')');
        return sb.toString();
    }
}
