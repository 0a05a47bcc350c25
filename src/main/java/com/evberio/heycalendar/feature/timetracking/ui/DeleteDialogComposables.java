/*
 * Holds two a_2 instances, built once at class load, that wrap the delete cancel and delete
 * confirm entries of TimeTrackEditDialogLambda. Each has its own fixed integer key.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class DeleteDialogComposables {
    public static final a_2 deleteCancelLambda;
    public static final a_2 deleteConfirmLambda;

    static {
        deleteCancelLambda = new a_2(1407188577, TimeTrackEditDialogLambda.deleteCancel, false);
        deleteConfirmLambda = new a_2(1604846410, TimeTrackEditDialogLambda.deleteConfirm, false);
    }
}
