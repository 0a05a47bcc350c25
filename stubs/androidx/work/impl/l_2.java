// Stand-in for the minified WorkManager name androidx.work.impl.l_2: Scheduler, with cancel(id) under
// its minified name e.
package androidx.work.impl;

public interface l_2 extends Scheduler {
    default void e(String workSpecId) {
        cancel(workSpecId);
    }
}
