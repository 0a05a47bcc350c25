/*
 * Base header state; toString prints the subclass's simple class name.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public abstract class ChatHeaderState {
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
