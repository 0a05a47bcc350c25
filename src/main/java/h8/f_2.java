/*
 * Holds seven shared constants built from two types with the int arguments 8 to 11. It also has a
 * factory that passes a DayOfWeek to d6.a_2.
 */
package h8;

import org.threeten.bp.DayOfWeek;

public abstract class f_2 {

    public static final androidx.sqlite.db.framework.h_2 a = new androidx.sqlite.db.framework.h_2(8);
    public static final androidx.work.impl.b_2 b = new androidx.work.impl.b_2(8);
    public static final androidx.sqlite.db.framework.h_2 c = new androidx.sqlite.db.framework.h_2(9);
    public static final androidx.work.impl.b_2 d = new androidx.work.impl.b_2(9);
    public static final androidx.sqlite.db.framework.h_2 e = new androidx.sqlite.db.framework.h_2(10);
    public static final androidx.work.impl.b_2 f = new androidx.work.impl.b_2(10);
    public static final androidx.sqlite.db.framework.h_2 g = new androidx.sqlite.db.framework.h_2(11);

    /**
     * Passes the day with a fixed second argument of 0, and creates a new d6.a_2 on each call.
     */
    public static d6.a_2 a(DayOfWeek dayOfWeek) {
        return new d6.a_2(dayOfWeek, 0);
    }
}
