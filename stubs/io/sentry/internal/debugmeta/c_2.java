// Stand-in for the minified name io.sentry.internal.debugmeta.c_2, a class R8 merged from several (picked by the
// kind a). Kind 8 is Room's EntityUpsertionAdapter (b = its insertion adapter, c = its update adapter): l(entities)
// upserts and returns the row ids, k(entity) upserts one and returns its row id, e(ex) is its check that a failed insert was a uniqueness conflict. Both hand on to
// a real EntityUpsertionAdapter.
package io.sentry.internal.debugmeta;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;

import java.util.Collection;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    public final int a;
    public final Object b;
    public final Object c;
    private final EntityUpsertionAdapter upsertion;

    public c_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.upsertion = kind == 8
                ? new EntityUpsertionAdapter((EntityInsertionAdapter) b, (EntityDeletionOrUpdateAdapter) c)
                : null;
    }

    /** EntityUpsertionAdapter.upsertAndReturnIdsList(entities): inserts each entity, or updates it when it exists. */
    public List<Long> l(Collection<?> entities) {
        return upsertion.upsertAndReturnIdsList(entities);
    }

    /** EntityUpsertionAdapter.upsertAndReturnId(entity): inserts the entity, or updates it when it exists. */
    public long k(Object entity) {
        return upsertion.upsertAndReturnId(entity);
    }

    /**
     * EntityUpsertionAdapter's uniqueness check: returns when [ex] reports a unique or primary key conflict (the
     * insert should become an update) and rethrows it otherwise.
     */
    public static void e(SQLiteConstraintException ex) {
        String message = ex.getMessage();
        if (message == null) {
            throw ex;
        }
        boolean hasUniqueConstraintEx = message.toLowerCase(java.util.Locale.ROOT).contains("unique");
        boolean hasPrimaryKeyConstraintEx = message.contains("1555");
        boolean hasUniqueConstraintSqliteEx = message.contains("2067");
        if (!hasUniqueConstraintEx && !hasPrimaryKeyConstraintEx && !hasUniqueConstraintSqliteEx) {
            throw ex;
        }
    }
}
