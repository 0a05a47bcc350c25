/*
 * Header animation carrying one flag; equals, hashCode and toString all depend only on hasAgents,
 * so two instances with the same flag are interchangeable.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class AnimateAgentLeft extends HeaderAnimation {
  public final boolean hasAgents;

  public AnimateAgentLeft(boolean hasAgents) {
    this.hasAgents = hasAgents;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AnimateAgentLeft)) {
      return false;
    }
    AnimateAgentLeft that = (AnimateAgentLeft) other;
    return hasAgents == that.hasAgents;
  }

  /**
   * Maps true to 1 and false to 0, matching equals.
   */
  @Override
  public final int hashCode() {
    return hasAgents ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "AnimateAgentLeft(hasAgents=" + hasAgents + ")";
  }
}
