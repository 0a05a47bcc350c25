/*
 * Replies on a nav-button bridge with a Message fixed at construction whenever the view is
 * clicked. Each click calls replyWith with that same message, so repeated taps send repeated
 * replies.
 */
package com.evberio.heycalendar.feature.web.bridge;

import android.view.View;

import dev.hotwire.strada.Message;

public final class ReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final NavButtonBridge replier;
    public final Message message;

    public ReplyClickListener(NavButtonBridge navButtonBridge, Message message, int kind) {
        this.kind = kind;
        this.replier = navButtonBridge;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.replier.replyWith(this.message);
                return;
            default:
                this.replier.replyWith(this.message);
                return;
        }
    }
}
