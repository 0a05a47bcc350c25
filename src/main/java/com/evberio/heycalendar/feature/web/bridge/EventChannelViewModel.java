/*
 * Keeps one channel object in a ViewModel, created once in the constructor, so the channel lives
 * as long as the ViewModel does.
 */
package com.evberio.heycalendar.feature.web.bridge;

import androidx.lifecycle.ViewModel;

public final class EventChannelViewModel extends ViewModel {
    public final kotlinx.coroutines.channels.d_2 channel;

    public EventChannelViewModel() {
        new androidx.lifecycle.O();
        this.channel = kotlinx.coroutines.channels.m_2.a(-2, 6, null);
    }
}
