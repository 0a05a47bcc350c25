/*
 * Holds three a_2 instances, built once at class load, that wrap the delete icon, edit cancel and
 * edit save entries of TimeTrackEditDialogLambda. Each has its own fixed integer key and false as
 * its last argument.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class EditDialogComposables {
    public static final a_2 deleteIconLambda;
    public static final a_2 editCancelLambda;
    public static final a_2 editSaveLambda;

    static {
        deleteIconLambda = new a_2(-1743556148, TimeTrackEditDialogLambda.deleteIcon, false);
        editCancelLambda = new a_2(-806668617, TimeTrackEditDialogLambda.editCancel, false);
        editSaveLambda = new a_2(1007193570, TimeTrackEditDialogLambda.editSave, false);
    }
}
