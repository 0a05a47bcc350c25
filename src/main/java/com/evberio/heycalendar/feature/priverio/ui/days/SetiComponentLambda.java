package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.shared.library.seti.component.SetiIcons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import app.icon.FallbackIcon;

public final class SetiComponentLambda implements N6.n_2 {

    public final int kind;

    public final FallbackIcon fallbackIcon;

    public SetiComponentLambda(FallbackIcon fallbackIcon, int kind) {
        this.kind = kind;
        this.fallbackIcon = fallbackIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds run the same code, so each draws the same icon.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is the changed flags word, and only its low two bits are
                // tested.
                int changed = ((Number) obj2).intValue();
                // Skips the icon when nothing changed and the composer may skip.
                if ((changed & 3) != 2 || !((o_2) composer).B()) {
                    FallbackIcon fallbackIcon = this.fallbackIcon;
                    // fallbackIcon.tint fills two parameters, while source and label come from the
                    // same fallbackIcon.
                    SetiIcons.Icon(fallbackIcon.source, fallbackIcon.label, null, null, null, fallbackIcon.tint, fallbackIcon.tint, null, composer, 0, 156);
                } else {
                    ((o_2) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((o_2) composer2).B()) {
                    FallbackIcon fallbackIcon2 = this.fallbackIcon;
                    SetiIcons.Icon(fallbackIcon2.source, fallbackIcon2.label, null, null, null, fallbackIcon2.tint, fallbackIcon2.tint, null, composer2, 0, 156);
                } else {
                    ((o_2) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
