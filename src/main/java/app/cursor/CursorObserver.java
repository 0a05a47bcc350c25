/*
 * Requeries the adapter's cursor whenever its content changes, but only if autoRequery is on, and
 * stores whether that succeeded in dataValid. The Handler is bound to the constructing thread's
 * Looper, which delivers onChange, and self notifications are delivered too.
 */
package app.cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import androidx.appcompat.widget.g1_2;

public final class CursorObserver extends ContentObserver {
    public final g1_2 adapter;

    public CursorObserver(g1_2 adapter) {
        super(new Handler());
        this.adapter = adapter;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean z) {
        CursorAdapterBase cursorAdapter = adapter;
        if (cursorAdapter.autoRequery) {
            Cursor cursor = cursorAdapter.cursor;
            if (cursor != null && !cursor.isClosed()) {
                cursorAdapter.dataValid = cursorAdapter.cursor.requery();
            }
        }
    }
}
