// Stand-in for the minified library statics that R8 merged into a.a_2: Room's CursorUtil.getColumnIndexOrThrow (C) and
// getColumnIndex (B), and f, the cache of the material icon Filled.KeyboardArrowDown that its getter fills on first
// use (the decompiled caller builds the icon itself and stores it here).
package a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    /** The cached Filled.KeyboardArrowDown icon, or null before its first build. */
    public static androidx.compose.ui.graphics.vector.f_2 f;

    private a_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int C(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndex(cursor, name). */
    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
