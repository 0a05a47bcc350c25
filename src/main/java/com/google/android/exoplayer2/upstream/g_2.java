/*
 * A Guava Predicate whose test is chosen by a. Case 0 checks a String and case 1 a Map.Entry, both
 * through NullFilteringHeadersMap, and any other value uses HttpDataSource.a.
 */
package com.google.android.exoplayer2.upstream;

import com.google.common.base.Predicate;

import java.util.Map;

public final class g_2 implements Predicate {
    public final int a;

    public g_2(int type) {
        this.a = type;
    }

    @Override
    public final boolean apply(Object x) {
        switch (a) {
            case 0:
                // The argument is cast to match the branch, so an input of the wrong kind throws
                // ClassCastException rather than returning false.
                return DefaultHttpDataSource.NullFilteringHeadersMap.a((String) x);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((Map.Entry) x);
            default:
                return HttpDataSource.a((String) x);
        }
    }
}
