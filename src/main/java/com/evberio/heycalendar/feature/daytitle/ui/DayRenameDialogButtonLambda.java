/*
 * Supplies the text labels for the day-rename dialog's two buttons as callbacks that take a
 * Composer and a number of changed flags. The two shared instances differ only by kind: 0 shows
 * the submit string and any other value shows the cancel string. Both branches run the same
 * early-return check before they emit text through SetiComponents.Text.
 */
package com.evberio.heycalendar.feature.daytitle.ui;

import text.rep.StringResource;

import callbacks.ChatBinaryCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

public final class DayRenameDialogButtonLambda implements ChatBinaryCallback {
    public static final DayRenameDialogButtonLambda submitButtonLambda = new DayRenameDialogButtonLambda(0);
    public static final DayRenameDialogButtonLambda cancelButtonLambda = new DayRenameDialogButtonLambda(1);
    /**
     * Chooses the branch in invoke; only 0 gives the submit label, and every other value, 1
     * included, falls to the cancel label.
     */
    public final int kind;

    public DayRenameDialogButtonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The call returns Unit without drawing anything only when the low two bits of the
                // flags equal 2 and B() returns true, after which P() is called; a value of 6
                // passes the bit test because 6 & 3 is 2, while a value of 4 draws the label.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                SetiComponents.Text(new StringResource(R.string.day_rename_dialog_submit), null, null, null, 0, 0, 0, null, composer, 0, 254);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl2 = (o_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                SetiComponents.Text(new StringResource(R.string.day_rename_dialog_cancel), null, null, null, 0, 0, 0, null, composer2, 0, 254);
                return Unit.INSTANCE;
        }
    }
}
