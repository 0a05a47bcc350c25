/*
 * Produces the starting value for a text holder through p_2.U with X_2.f. Kinds 0 and 1 wrap the
 * string in an A_2 built with M.b(0, length), so "Work" gives M.b(0, 4), and any other kind wraps
 * the raw string.
 */
package com.evberio.heycalendar.feature.daytitle.ui;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.text.M;
import androidx.compose.ui.text.input.A_2;

import callbacks.NullaryCallback;

public final class TextValueLambda implements NullaryCallback {
    public final int kind;
    public final String text;

    public TextValueLambda(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String str = this.text;
                return p_2.U(new A_2(4, str, M.b(0, str.length())), X_2.f);
            case 1:
                String str2 = this.text;
                return p_2.U(new A_2(4, str2, M.b(0, str2.length())), X_2.f);
            default:
                return p_2.U(this.text, X_2.f);
        }
    }
}
