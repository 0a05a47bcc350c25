/*
 * Converts a Compose text style and a caller-given weight into a Glance text style. It translates
 * size, italic flag, alignment, decoration and font family one by one. Optional parts that are
 * absent or unmatched become null or a default code.
 */
package app.ui.widget;

import J0.l_2;

import androidx.compose.ui.text.B;
import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.font.j_2;
import androidx.compose.ui.text.style.h_2;
import androidx.glance.text.f_2;
import androidx.glance.text.i_2;

import app.theme.AppTypography;

/**
 * Maps a Compose text style to a Glance text style.
 */
public abstract class GlanceTextMapper {

    public static final AppTypography sharedEmpty = new AppTypography();

    public static final i_2 toGlanceTextStyle(K_2 textStyle, int fontWeight) {
        long fontSize = textStyle.a.b;
        l_2 size = new l_2(fontSize);
        // The weight comes only from the fontWeight argument; any weight inside textStyle is not
        // read.
        androidx.glance.text.d_2 weight = new androidx.glance.text.d_2(fontWeight);
        B spanStyle = textStyle.a;
        j_2 fontStyle = spanStyle.d;
        // Stays 0 when a decoration is present but matches neither i_2.c nor i_2.d, including when
        // it equals i_2.b.
        int decoration = 0;
        androidx.glance.text.b_2 family = null;
        androidx.glance.text.c_2 style;
        if (fontStyle != null) {
            int styleValue = fontStyle.a;
            // Italic is 1 only when j_2.a(value, 0) is false and j_2.a(value, 1) is true; every
            // other case gives 0.
            int italic = j_2.a(styleValue, 0) || !j_2.a(styleValue, 1) ? 0 : 1;
            style = new androidx.glance.text.c_2(italic);
        } else {
            style = null;
        }
        int alignValue = textStyle.b.a;
        int align;
        // Tested by h_2.a: value 1 gives 1, 3 gives 3, 2 gives 2 and 6 gives 5, while 5 or any
        // other value gives 4.
        if (h_2.a(alignValue, 1)) {
            align = 1;
        } else {
            align = 5;
            if (!h_2.a(alignValue, 5)) {
                if (h_2.a(alignValue, 3)) {
                    align = 3;
                } else if (h_2.a(alignValue, 2)) {
                    align = 2;
                } else if (!h_2.a(alignValue, 6)) {
                    align = 4;
                }
            } else {
                align = 4;
            }
        }
        androidx.glance.text.e_2 textAlign = new androidx.glance.text.e_2(align);
        androidx.compose.ui.text.style.i_2 textDecoration = spanStyle.m;
        f_2 glanceDecoration;
        if (textDecoration != null) {
            if (!textDecoration.equals(androidx.compose.ui.text.style.i_2.b)) {
                if (textDecoration.equals(androidx.compose.ui.text.style.i_2.c)) {
                    decoration = 1;
                } else if (textDecoration.equals(androidx.compose.ui.text.style.i_2.d)) {
                    decoration = 2;
                }
            }
            glanceDecoration = new f_2(decoration);
        } else {
            glanceDecoration = null;
        }
        androidx.compose.ui.text.font.e_2 fontFamily = spanStyle.f;
        // A null family, one equal to e_2.a, or any family not listed leaves family null.
        // Otherwise e_2.b maps to b_2.c, e_2.c to b_2.b, e_2.d to b_2.d and e_2.e to b_2.e.
        if (fontFamily != null && !fontFamily.equals(androidx.compose.ui.text.font.e_2.a)) {
            if (fontFamily.equals(androidx.compose.ui.text.font.e_2.b)) {
                family = androidx.glance.text.b_2.c;
            } else if (fontFamily.equals(androidx.compose.ui.text.font.e_2.c)) {
                family = androidx.glance.text.b_2.b;
            } else if (fontFamily.equals(androidx.compose.ui.text.font.e_2.d)) {
                family = androidx.glance.text.b_2.d;
            } else if (fontFamily.equals(androidx.compose.ui.text.font.e_2.e)) {
                family = androidx.glance.text.b_2.e;
            }
        }
        // The first argument is always null and the last is always 1.
        return new i_2(null, size, weight, style, textAlign, glanceDecoration, family, 1);
    }
}
