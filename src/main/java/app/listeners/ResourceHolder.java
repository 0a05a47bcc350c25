package app.listeners;

import androidx.activity.result.ActivityResultLauncher;

public final class ResourceHolder {

  public final X0.b0_2 resourceSource;
  /**
   * The constructor does not set this, so it is null until assigned.
   */
  public ActivityResultLauncher<String> permissionLauncher;

  public ResourceHolder(X0.b0_2 resourceSource) {

    this.resourceSource = resourceSource;
  }
}
