package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import app.cursor.CursorAdapterBase;

/**
 * SearchView's suggestions adapter over the cursor adapter base: i is the drop-down row layout, j the
 * inflater for it, k the search view (queries run only while it is shown), l the searchable whose
 * suggestion provider is queried, m the context whose content resolver queries it.
 */
public abstract class g1_2 extends CursorAdapterBase {
    public int i;
    public LayoutInflater j;
    public View k;
    public SearchableInfo l;
    public Context m;

    /**
     * Queries the searchable's suggestion provider for query, at most 50 rows. Returns null when the
     * searchable has no suggestion authority.
     */
    public final Cursor g(SearchableInfo searchable, String query) {
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .query("")
                .fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            builder.appendEncodedPath(path);
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        // With a selection the query goes in as its argument, otherwise as the last path segment.
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            builder.appendPath(query);
        }
        builder.appendQueryParameter("limit", String.valueOf(50));
        return this.m.getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }
}
