// Stand-in for the minified Room name androidx.room.o_2: InvalidationTracker, built by a generated
// database's createInvalidationTracker(). Everything is the real tracker's.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class o_2 extends InvalidationTracker {
    public o_2(RoomDatabase database, Map<String, String> shadowTablesMap,
               Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
