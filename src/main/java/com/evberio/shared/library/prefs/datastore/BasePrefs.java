package com.evberio.shared.library.prefs.datastore;

import prefs.Options;

/**
 * A preferences store as its readers see it: the options its values are encoded with.
 */
public abstract class BasePrefs {
  public final Options options;

  protected BasePrefs(final Options options) {
    this.options = options;
  }
}
