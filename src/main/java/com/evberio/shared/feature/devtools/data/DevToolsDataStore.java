package com.evberio.shared.feature.devtools.data;

import android.content.Context;

import com.evberio.shared.library.prefs.datastore.EncryptedPrefs;

import prefs.PrefsOptions;

/**
 * EncryptedPrefs for the dev tools. It passes context, name and options to the parent unchanged
 * and adds nothing.
 */
public final class DevToolsDataStore extends EncryptedPrefs {
  public DevToolsDataStore(Context context, String name, PrefsOptions options) {
    super(context, name, options);
  }
}
