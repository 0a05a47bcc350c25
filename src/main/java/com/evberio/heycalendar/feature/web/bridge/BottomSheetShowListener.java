/*
 * Expands a bottom-sheet dialog fully as soon as it is shown. It does this by setting the state of
 * the dialog's behavior from inside the show callback, so the change applies each time this
 * listener fires for that dialog.
 */
package com.evberio.heycalendar.feature.web.bridge;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // 3 is BottomSheetBehavior.STATE_EXPANDED
        this.dialog.getBehavior().setState(3);
    }
}
