package app.devtools2;

import app.devtools.DevToolSetting;

import com.evberio.shared.feature.devtools.model.DevToolSetting$RequiredAction;

/**
 * Base for settings whose change requires Logout. getRequiredAction is final, so subclasses cannot
 * change it.
 */
public abstract class DevToolRequiredActionSetting implements DevToolSetting
{
    public final DevToolSetting$RequiredAction requiredAction;

    public DevToolRequiredActionSetting()
    {
        this.requiredAction = DevToolSetting$RequiredAction.Logout;
    }

    @Override
    public final DevToolSetting$RequiredAction getRequiredAction()
    {
        return this.requiredAction;
    }
}
