package androidx.appcompat.widget;

import android.database.DataSetObserver;

import app.cursor.CursorAdapterBase;

/**
 * The data-set observer a cursor adapter registers on its cursor: a change marks the adapter's data
 * valid and refreshes the list, an invalidation marks it invalid.
 */
public final class B0_2 extends DataSetObserver {
    public final CursorAdapterBase a;

    public B0_2(CursorAdapterBase adapter) {
        this.a = adapter;
    }

    @Override
    public final void onChanged() {
        CursorAdapterBase adapter = this.a;
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        CursorAdapterBase adapter = this.a;
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
