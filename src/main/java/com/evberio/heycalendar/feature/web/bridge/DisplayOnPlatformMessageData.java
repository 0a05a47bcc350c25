/*
 * Carries one boolean flag, displayOnPlatform, as a kotlinx-serializable message with value
 * equality. Its Companion is a NavDataSerializers, whose serializer() returns
 * DisplayOnPlatformMessageDataSerializer. The constructor that takes a mask rejects input that
 * lacks the field, while the one-argument constructor builds an instance directly.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DisplayOnPlatformMessageData {
    public static final NavDataSerializers Companion = new NavDataSerializers();
    public final boolean displayOnPlatform;

    // Deserialization constructor: seenMask flags which fields were present.
    public DisplayOnPlatformMessageData(int seenMask, boolean displayOnPlatform) {
        // Bit 0 stands for displayOnPlatform. For example, seenMask 0 gives 0 & 1 = 0, so a
        // missing-field exception is thrown, while a mask of 1 passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DisplayOnPlatformMessageDataSerializer.INSTANCE.getDescriptor());
            // The helper above never returns, so this line is unreachable and only ends the
            // branch.
            throw null;
        }
        this.displayOnPlatform = displayOnPlatform;
    }

    public DisplayOnPlatformMessageData(boolean displayOnPlatform) {
        this.displayOnPlatform = displayOnPlatform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayOnPlatformMessageData)) {
            return false;
        }
        // Only the flag is compared, so any two instances with the same value are equal.
        return this.displayOnPlatform == ((DisplayOnPlatformMessageData) obj).displayOnPlatform;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the flag, which keeps it consistent with equals.
        return Boolean.hashCode(this.displayOnPlatform);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisplayOnPlatformMessageData(displayOnPlatform=");
        sb.append(this.displayOnPlatform);
        sb.append(')');
        return sb.toString();
    }
}
