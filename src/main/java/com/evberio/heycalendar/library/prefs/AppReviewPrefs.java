/*
 * Reads and writes the last app-review prompt value as a long in the Prefs base store.
 */
package com.evberio.heycalendar.library.prefs;

import android.content.Context;

import com.evberio.shared.library.prefs.datastore.Prefs;

import environment.Environment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppReviewPrefs extends Prefs {
    public AppReviewPrefs(Context context, String appPackage, Environment environment) {
        super(context, appPackage, environment);
    }

    /**
     * The getter and setter each run a coroutine on the IO dispatcher inside runBlocking, so the
     * caller's thread waits until the read or write is done.
     */
    public final long getLastAppReviewPrompt() throws InterruptedException {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        return ((Number) BuildersKt.runBlocking(dispatcher, new AppReviewPrefs$lastAppReviewPrompt$1(this, null))).longValue();
    }

    public final void setLastAppReviewPrompt(long value) throws InterruptedException {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        BuildersKt.runBlocking(dispatcher, new AppReviewPrefs$lastAppReviewPrompt$2(this, value, null));
    }
}
