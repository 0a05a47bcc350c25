// Stand-in for the minified androidx.sqlite.db.SupportSQLiteStatement (V1.g_2): wraps the real statement (every
// SupportSQLiteStatement call goes to it), with the minified bindLong (F), bindString (n), bindNull (a0) and
// executeUpdateDelete (p).
package V1;

import androidx.sqlite.db.SupportSQLiteStatement;

public class g_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement real;

    public g_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    /** bindLong(index, value). */
    public void F(int index, long value) {
        real.bindLong(index, value);
    }

    /** bindString(index, value). */
    public void n(int index, String value) {
        real.bindString(index, value);
    }

    /** bindNull(index). */
    public void a0(int index) {
        real.bindNull(index);
    }

    /** executeUpdateDelete(). */
    public int p() {
        return real.executeUpdateDelete();
    }

    @Override
    public void execute() {
        real.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return real.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return real.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return real.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return real.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        real.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        real.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        real.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        real.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        real.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        real.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        real.close();
    }
}
