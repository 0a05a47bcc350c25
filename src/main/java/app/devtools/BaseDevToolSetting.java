/*
 * Base for developer-tool settings that are fixed at their default and need no action. Subclasses
 * supply only the summary, the title and the enabled state.
 */
package app.devtools;


public abstract class BaseDevToolSetting implements DevToolSetting {
  public final DevToolSetting.RequiredAction requiredAction =
      DevToolSetting.RequiredAction.None;

  @Override
  public final DevToolSetting.RequiredAction getRequiredAction() {
    return requiredAction;
  }

  public abstract String getSummary();

  public abstract String getTitle();

  public abstract boolean isEnabled();

  @Override
  public final boolean isDefault() {
    return true;
  }
}
