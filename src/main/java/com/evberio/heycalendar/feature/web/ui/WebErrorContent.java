/*
 * Shows the themed system-status error text from the turbo_error_system_status string resource,
 * drawn through SetiComponents.ThemedText with a composer and flag word.
 */
package com.evberio.heycalendar.feature.web.ui;

import callbacks.ChatBinaryCallback;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;

import com.evberio.heyshared.library.viewbase.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

import text.rep.StringResource;

public final class WebErrorContent implements ChatBinaryCallback {
    public static final WebErrorContent INSTANCE = new WebErrorContent();

    public WebErrorContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // When the low two bits of the flag word are 2 and B() on the composer returns true, P()
        // is called and no text is drawn. For example, flags 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer).B()) {
            ((o_2) composer).P();
        } else {
            SetiComponents.ThemedText(new StringResource(R.string.turbo_error_system_status), null, null, null, 0, 0, 0, null, composer, 0, 254);
        }
        return Unit.INSTANCE;
    }
}
