package app.listeners;

import compat.NotificationManager2;

import support.ApiDayBackgroundCompanion;

public final class ResourceHolder {

  public final NotificationManager2 resourceSource;
  /**
   * The constructor does not set this, so it is null until assigned.
   */
  public ApiDayBackgroundCompanion resourceRef;

  public ResourceHolder(NotificationManager2 resourceSource) {

    this.resourceSource = resourceSource;
  }
}
