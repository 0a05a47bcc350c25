/*
 * Six shared instances, indexes 0 to 5, each of which emits one fixed piece of dialog content
 * through SetiComponents when invoked. Indexes 0, 1, 2, 4 and 5 give themed texts for the category
 * prompt, delete cancel, delete confirm, edit cancel and edit save strings. Index 3 shows the
 * trash drawable with a description string. These are the bodies wrapped by the a_2 holders in
 * CategoryPromptComposable, DeleteDialogComposables and EditDialogComposables.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import app.icon.ResourceIconRep;

import kotlin.Unit;

import text.rep.StringResource;

public final class TimeTrackEditDialogLambda implements N6.n_2 {
    public static final TimeTrackEditDialogLambda categoryPrompt;
    public static final TimeTrackEditDialogLambda deleteCancel;
    public static final TimeTrackEditDialogLambda deleteConfirm;
    public static final TimeTrackEditDialogLambda deleteIcon;
    public static final TimeTrackEditDialogLambda editCancel;
    public static final TimeTrackEditDialogLambda editSave;
    /**
     * The index is fixed per instance and selects the branch in invoke. The static block creates
     * each of 0 through 5 exactly once, and any other value falls to the save text.
     */
    public final int index;

    static {
        categoryPrompt = new TimeTrackEditDialogLambda(0);
        deleteCancel = new TimeTrackEditDialogLambda(1);
        deleteConfirm = new TimeTrackEditDialogLambda(2);
        deleteIcon = new TimeTrackEditDialogLambda(3);
        editCancel = new TimeTrackEditDialogLambda(4);
        editSave = new TimeTrackEditDialogLambda(5);
    }

    public TimeTrackEditDialogLambda(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj0, final Object obj1) {
        switch(this.index) {
            case 0: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                // Every branch checks the same condition: when the second argument's low two bits
                // equal 2 and impl.B() is true, only impl.P() runs. With 0, 1 or 3 in those bits,
                // the content is always emitted.
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    // The trailing 0xFE is binary 11111110, which leaves bit 0 clear and sets bits
                    // 1 through 7. The icon branch instead passes 0xFC, binary 11111100, which
                    // also clears bit 1, matching its second argument being a non-null description
                    // rather than null.
                    SetiComponents.ThemedText(new StringResource(R.string.time_track_edit_dialog_category_prompt), null, null, null, 0, 0, 0, null, composer, 0, 0xFE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    SetiComponents.ThemedText(new StringResource(R.string.time_track_delete_cancel), null, null, null, 0, 0, 0, null, composer, 0, 0xFE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    SetiComponents.ThemedText(new StringResource(R.string.time_track_delete_confirm), null, null, null, 0, 0, 0, null, composer, 0, 0xFE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    // This is the only branch that passes a drawable, ic_trash, with the
                    // description string resource placed right after it.
                    SetiComponents.ShowIcon(new ResourceIconRep(R.drawable.ic_trash), new StringResource(R.string.accessibility_time_track_edit_dialog_delete), null, null, null, null, null, null, composer, 0, 0xFC);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    SetiComponents.ThemedText(new StringResource(R.string.time_track_edit_dialog_cancel), null, null, null, 0, 0, 0, null, composer, 0, 0xFE);
                }
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    SetiComponents.ThemedText(new StringResource(R.string.time_track_edit_dialog_save), null, null, null, 0, 0, 0, null, composer, 0, 0xFE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
