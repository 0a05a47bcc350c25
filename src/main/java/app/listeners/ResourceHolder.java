/*
 * Pairs a NotificationManagerCompat fixed at construction with a permission launcher that stays
 * null until a caller assigns it.
 */
package app.listeners;

import androidx.activity.result.ActivityResultLauncher;

public final class ResourceHolder {

  public final androidx.core.app.NotificationManagerCompat resourceSource;
  public ActivityResultLauncher<String> permissionLauncher;

  public ResourceHolder(androidx.core.app.NotificationManagerCompat resourceSource) {

    this.resourceSource = resourceSource;
  }
}
