/*
 * Wraps one coroutine mutex object in an immutable holder, and takes its equality, hash code and
 * text form from that wrapped object.
 */
package com.evberio.heycalendar.library.sync.data;

/**
 * Holds a coroutine mutex used for sync.
 */
public final class SyncMutex {
    public final kotlinx.coroutines.sync.a_2 mutex;

    public SyncMutex(kotlinx.coroutines.sync.a_2 mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object o) {
        // A non-SyncMutex argument, including null, yields false; otherwise the wrapped mutexes
        // decide through equals.
        boolean isSyncMutex = o instanceof SyncMutex;
        boolean result = false;
        if (isSyncMutex) {
            kotlinx.coroutines.sync.a_2 otherMutex = ((SyncMutex) o).mutex;
            if (mutex.equals(otherMutex)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncMutex(mutex=" + mutex + ")";
    }
}
