// Stand-in for the minified WorkManager name androidx.work.impl.o_2: Schedulers; b is
// schedule(configuration, workDatabase, schedulers).
package androidx.work.impl;

import androidx.work.Configuration;
import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    public static void b(Configuration configuration, WorkDatabase workDatabase, List<? extends Scheduler> schedulers) {
        Schedulers.schedule(configuration, workDatabase, new ArrayList<Scheduler>(schedulers));
    }
}
