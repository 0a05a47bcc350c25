// Stand-in for the minified sqlite-framework name b_2: FrameworkSQLiteDatabase as a type, which a
// generated database stores as its SupportSQLiteDatabase.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface b_2 extends SupportSQLiteDatabase {
}
