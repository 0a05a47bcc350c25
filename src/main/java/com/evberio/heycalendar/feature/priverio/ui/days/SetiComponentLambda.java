/*
 * Draws the icon of a stored UiHeyMenuNavigationItem through SetiComponents.Icon when invoked with
 * a Composer and a Number of flags, or calls P() on the composer when the skip test holds. Both
 * kinds run the same code, so kind does not change the output.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.shared.library.seti.component.SetiComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import app.menu.UiHeyMenuNavigationItem;

public final class SetiComponentLambda implements N6.n_2 {

    /**
     * Chooses a branch, but the two branches are identical, so any change to one must also be made
     * to the other.
     */
    public final int kind;

    public final UiHeyMenuNavigationItem fallbackIcon;

    public SetiComponentLambda(UiHeyMenuNavigationItem fallbackIcon, int kind) {
        this.kind = kind;
        this.fallbackIcon = fallbackIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits matter. For 6 they are 2, so drawing is skipped if B()
                // returns true; for 7 they are 3, so the icon is drawn.
                int changed = ((Number) obj2).intValue();
                // Skips the icon when nothing changed and the composer may skip.
                if ((changed & 3) != 2 || !((o_2) composer).B()) {
                    // The item is read at each call, so a null item throws NullPointerException at
                    // its first getter.
                    UiHeyMenuNavigationItem fallbackIcon = this.fallbackIcon;
                    // The item's fallback icon fills two parameters (error and fallback), while the
                    // remote icon and title come from the same item.
                    SetiComponents.Icon(fallbackIcon.getRemoteIcon(), fallbackIcon.getTitle(), null, null, null, fallbackIcon.getFallbackIcon(), fallbackIcon.getFallbackIcon(), null, composer, 0, 156);
                } else {
                    ((o_2) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The flags are cast to Number rather than Integer, so any Number subclass is
                // accepted.
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((o_2) composer2).B()) {
                    UiHeyMenuNavigationItem fallbackIcon2 = this.fallbackIcon;
                    SetiComponents.Icon(fallbackIcon2.getRemoteIcon(), fallbackIcon2.getTitle(), null, null, null, fallbackIcon2.getFallbackIcon(), fallbackIcon2.getFallbackIcon(), null, composer2, 0, 156);
                } else {
                    ((o_2) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
