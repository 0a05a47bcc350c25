/*
 * Developer-tool setting contract that adds a checked state and a boxed Boolean value.
 */
package app.devtools;

public interface BooleanDevToolSetting extends DevToolSetting {
  boolean isChecked();

  Boolean getValue();
}
