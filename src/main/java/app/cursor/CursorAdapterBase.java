/*
 * Adapts the rows of an Android Cursor to list widgets. changeCursor installs a cursor, moves the
 * content and data-set observers onto it, caches its "_id" column and notifies listeners, then
 * closes the cursor it replaced. While dataValid is false the count is 0 and item lookups return
 * null or 0. getView and getDropDownView seek the cursor to the requested row and let the subclass
 * bind it, and getFilter hands out one CursorFilter that swaps in new cursors.
 */
package app.cursor;

import app.util.ConcatUtil;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.B0_2;
import androidx.appcompat.widget.g1_2;

public abstract class CursorAdapterBase extends BaseAdapter implements Filterable {
    /**
     * Read by CursorObserver: when true, a content change requeries the current cursor.
     */
    public boolean autoRequery;
    public Cursor cursor;
    public B0_2 dataSetObserver;
    public CursorObserver changeObserver;
    public CursorFilter filter;
    /**
     * Gates every read: set when a non-null cursor is installed, cleared on null, and overwritten
     * by each requery result.
     */
    public boolean dataValid;
    /**
     * Column index of "_id" in the current cursor, or -1 when there is none.
     */
    public int rowIdColumn;

    public abstract void bindView(View view, Cursor cursor);

    public void changeCursor(Cursor cursor) {
        Cursor swapCursor;
        // Passing the installed cursor again changes nothing and closes nothing.
        if (cursor == this.cursor) {
            swapCursor = null;
        } else {
            Cursor cursor2 = this.cursor;
            swapCursor = cursor2;
            // The old cursor's observers are removed first so its later changes no longer reach
            // this adapter.
            if (cursor2 != null) {
                CursorObserver cursorObserver = this.changeObserver;
                if (cursorObserver != null) {
                    cursor2.unregisterContentObserver(cursorObserver);
                }
                B0_2 observer = this.dataSetObserver;
                if (observer != null) {
                    cursor2.unregisterDataSetObserver(observer);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                CursorObserver cursorObserver2 = this.changeObserver;
                if (cursorObserver2 != null) {
                    cursor.registerContentObserver(cursorObserver2);
                }
                B0_2 observer2 = this.dataSetObserver;
                if (observer2 != null) {
                    cursor.registerDataSetObserver(observer2);
                }
                // A cursor without an "_id" column throws IllegalArgumentException here, before
                // the old cursor is closed.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The replaced cursor is closed only after the swap and notification, so the adapter owns
        // every cursor it is given: changeCursor(A) then changeCursor(B) closes A.
        if (swapCursor != null) {
            swapCursor.close();
        }
    }

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup viewGroup);

    @Override
    public final int getCount() {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                return cursor.getCount();
            }
            return 0;
        }
        return 0;
    }

    @Override 
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(i);
            if (view == null) {
                g1_2 suggestionsAdapter = (g1_2) this;
                view = suggestionsAdapter.j.inflate(suggestionsAdapter.i, viewGroup, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override 
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new CursorFilter();
            this.filter.adapter = this;
        }
        return this.filter;
    }

    @Override 
    public final Object getItem(int i) {
        // Returns the shared cursor positioned at row i, so its values must be read before the
        // cursor is moved again.
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                cursor.moveToPosition(i);
                return this.cursor;
            }
            return null;
        }
        return null;
    }

    @Override 
    public final long getItemId(int i) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            // A row that cannot be reached, such as i equal to the count, yields 0, the same as an
            // invalid adapter.
            if (cursor != null && cursor.moveToPosition(i)) {
                return this.cursor.getLong(this.rowIdColumn);
            }
            return 0L;
        }
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Unlike the other getters, this throws instead of returning an empty value, and the
        // message includes the unreachable position.
        if (this.dataValid) {
            if (this.cursor.moveToPosition(i)) {
                View newView = view == null ? newView(viewGroup) : view;
                bindView(newView, this.cursor);
                return newView;
            }
            throw new IllegalStateException(ConcatUtil.concatIntString(i, "couldn't move cursor to position "));
        }
        throw new IllegalStateException("this should only be called when the cursor is valid");
    }
}
