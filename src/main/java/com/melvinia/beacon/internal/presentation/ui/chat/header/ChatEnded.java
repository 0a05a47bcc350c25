/*
 * Ended header state carrying one flag; equals, hashCode and toString use only shouldAnimate, and
 * toString replaces the base class's plain class name.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class ChatEnded extends ChatHeaderState {
  public final boolean shouldAnimate;

  public ChatEnded(boolean shouldAnimate) {
    this.shouldAnimate = shouldAnimate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChatEnded)) {
      return false;
    }
    ChatEnded that = (ChatEnded) other;
    return shouldAnimate == that.shouldAnimate;
  }

  /**
   * Gives 1 for true and 0 for false, so instances that are equal hash the same.
   */
  @Override
  public final int hashCode() {
    return shouldAnimate ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "ChatEnded(shouldAnimate=" + shouldAnimate + ")";
  }
}
