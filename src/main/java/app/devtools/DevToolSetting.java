/*
 * Contract for a developer-tool setting: a default flag, a required action, the current value, and
 * withValue, which returns a setting for a given value.
 */
package app.devtools;

import com.evberio.shared.feature.devtools.model.DevToolSetting$RequiredAction;

public interface DevToolSetting {
  boolean isDefault();

  DevToolSetting$RequiredAction getRequiredAction();

  Object getValue();

  DevToolSetting withValue(Object value);
}
