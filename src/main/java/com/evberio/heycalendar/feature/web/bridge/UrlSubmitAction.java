/*
 * Runs as a Function0: it sets the editor's href attribute, inserts the URL as a link, then
 * dismisses the bottom sheet, and returns Unit. The URL is not checked here;
 * InputDialogClickListener validates it with isHttpUrl before building this action.
 */
package com.evberio.heycalendar.feature.web.bridge;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlSubmitAction implements Function0 {
    public final TrixComponent component;
    public final String url;
    public final BottomSheetDialog dialog;

    public UrlSubmitAction(TrixComponent trixComponent, String url, BottomSheetDialog bottomSheetDialog) {
        this.component = trixComponent;
        this.url = url;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.component.setAttribute("href");
        this.component.insertLink(this.url);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
