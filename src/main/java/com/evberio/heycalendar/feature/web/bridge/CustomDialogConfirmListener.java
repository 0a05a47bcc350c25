/*
 * Handles a tap on one custom-dialog button. It encodes the button's index as a
 * SelectionIndexMessageData JSON string, replies to the bridge component under the Display event,
 * and then dismisses the dialog. Encoding goes through the globally configured Strada JSON
 * converter, so that setting must be in place before any click, or the click throws instead of
 * replying.
 */
package com.evberio.heycalendar.feature.web.bridge;

import android.view.View;

import dev.hotwire.strada.KotlinXJsonConverter;
import dev.hotwire.strada.Strada;
import dev.hotwire.strada.StradaJsonConverter;
import dev.hotwire.strada.StradaJsonTypeConverter;

import kotlinx.serialization.json.Json;

import android.content.DialogInterface;

public final class CustomDialogConfirmListener implements View.OnClickListener {
    public final CustomDialogBridgeComponent component;
    public final CustomDialogButton button;
    public final DialogInterface dialog;

    public CustomDialogConfirmListener(CustomDialogBridgeComponent customDialogBridgeComponent, CustomDialogButton customDialogButton, DialogInterface dismissibleDialog) {
        this.component = customDialogBridgeComponent;
        this.button = customDialogButton;
        this.dialog = dismissibleDialog;
    }

    @Override
    public final void onClick(View view) {
        String event = CustomDialogComponent.Event.Display.getValue();
        SelectionIndexMessageData data = new SelectionIndexMessageData(this.button.getIndex());
        StradaJsonConverter jsonConverter = Strada.INSTANCE.getConfig().getJsonConverter();
        // With no converter configured, the click fails with IllegalArgumentException, nothing is
        // sent, and the dialog stays open.
        if (jsonConverter == null) {
            throw new IllegalArgumentException("A Strada.config.jsonConverter must be set to encode or decode json");
        }
        String jsonData;
        // The kotlinx converter encodes with the class's own serializer. Any other converter must
        // be a StradaJsonTypeConverter; a converter that is neither throws IllegalStateException.
        if (jsonConverter instanceof KotlinXJsonConverter) {
            Json json = ((KotlinXJsonConverter) jsonConverter).getJson();
            jsonData = json.encodeToString(SelectionIndexMessageData.Companion.serializer(), data);
        } else {
            if (!(jsonConverter instanceof StradaJsonTypeConverter)) {
                throw new IllegalStateException("The configured json converter must implement a StradaJsonTypeConverter or use the provided KotlinXJsonConverter.");
            }
            jsonData = ((StradaJsonTypeConverter) jsonConverter).toJson(data, SelectionIndexMessageData.class);
        }
        // The reply is sent before dismissing, so an exception from replyTo leaves the dialog
        // open.
        this.component.replyTo(event, jsonData);
        this.dialog.dismiss();
    }
}
