/*
 * Runs a suggestions query for the typed text and hands the resulting cursor back to its adapter.
 * Android's Filter calls performFiltering on a worker thread and publishResults on the UI thread,
 * so the query runs off the UI thread and the cursor swap runs on it. The adapter field must be
 * set first, as CursorAdapterBase.getFilter does.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.g1_2;

public final class CursorFilter extends Filter {

    public CursorAdapterBase adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((g1_2) adapter).convertToString(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        String query;
        g1_2 suggestionsAdapter = (g1_2) adapter;
        if (charSequence == null) {
            query = "";
        } else {
            suggestionsAdapter.getClass();
            query = charSequence.toString();
        }
        View view = suggestionsAdapter.k;
        // Visibility 0 is View.VISIBLE. If the view or its window is hidden, no query runs and the
        // result is empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.g(suggestionsAdapter.l, query);
                if (cursor != null) {
                    // The count is read inside the try, so a RuntimeException from it is logged
                    // and treated as no result.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                android.util.Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorAdapterBase cursorAdapter = adapter;
        Cursor cursor = cursorAdapter.cursor;
        Object obj = filterResults.values;
        // An empty result, or the cursor already shown, leaves the adapter as it is and keeps the
        // previous rows. Otherwise changeCursor installs the new cursor and closes the old one.
        if (obj == null || obj == cursor) {
            return;
        }
        ((g1_2) cursorAdapter).changeCursor((Cursor) obj);
    }
}
