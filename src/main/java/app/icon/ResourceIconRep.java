/*
 * Wraps an integer resource id as a value object whose equality, hash and string form all depend
 * only on that id.
 */
package app.icon;

import androidx.compose.foundation.text.m_2;

// [IconRep] for an Android resource icon.
public final class ResourceIconRep implements FallbackIcon {
    public final int resId;

    public ResourceIconRep(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any other type are unequal, because instanceof is false for null.
        if (!(other instanceof ResourceIconRep)) {
            return false;
        } else {
            int otherResId = ((ResourceIconRep) other).resId;
            // Two wrappers of the same id, say 7, compare equal and share a hash.
            return resId == otherResId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ResourceIconRep(resId=");
        return m_2.i(resId, ")", builder);
    }
}
