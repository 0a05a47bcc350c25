/*
 * Callback that, when invoked, passes the stored context, title and message to D_2.d, then casts
 * onDone to i0_2 and calls k(0) on it, returning Unit.
 */
package com.evberio.heycalendar.feature.eventdetail.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.D_2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.i0_2;

public final class ContextActionCallback implements callbacks.ChatUnaryCallback {
    public final Context context;
    public final String message;
    public final c0_2 onDone;
    public final int variant;
    public final String title;


//---------------------------------------------------------------------------------------------------

    public ContextActionCallback(Context context, String title, String message, c0_2 onDone, int variant) {
        this.variant = variant;
        this.context = context;
        this.title = title;
        this.message = message;
        this.onDone = onDone;
    }

//---------------------------------------------------------------------------------------------------

    @Override
    public final Object invoke(Object obj) {
        // The variant does not change the outcome: case 0 and default run the same two steps, and
        // the invoke argument is never read.
        switch (this.variant) {
            case 0:
                // D_2.d runs before onDone.k, so k(0) happens only after that call returns; an
                // onDone that is not an i0_2 throws ClassCastException at the cast.
                D_2.d(this.context, this.title, this.message);
                ((i0_2) this.onDone).k(0);
                return Unit.INSTANCE;
            default:
                D_2.d(this.context, this.title, this.message);
                ((i0_2) this.onDone).k(0);
                return Unit.INSTANCE;
        }
    }
}
