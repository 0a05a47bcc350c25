package com.evberio.shared.feature.devtools.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.evberio.shared.library.prefs.datastore.EncryptedPrefs;

import prefs.Options;

/**
 * EncryptedPrefs for the dev tools. It passes context, name and options to the parent unchanged
 * and adds nothing.
 */
public final class DevToolsDataStore extends EncryptedPrefs {
  public DevToolsDataStore(Context context, String name, Options options) {
    super(context, name, options);
  }

  /** The store's DataStore, read as dataStore by the dev tools readers and writers. */
  @Override
  public DataStore<Preferences> getDataStore() {
    return super.getDataStore();
  }

  /** The same DataStore under the name ds. */
  public DataStore<Preferences> getDs() {
    return getDataStore();
  }
}
