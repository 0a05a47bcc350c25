/*
 * Stateless initial header state; toString prints "ChatHeaderInitial", compare via INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class ChatHeaderInitial extends ChatHeaderState {
  public static final ChatHeaderInitial INSTANCE = new ChatHeaderInitial();
}
