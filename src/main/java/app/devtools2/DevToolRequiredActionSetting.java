/*
 * Abstract DevToolSetting base fixing the required action to Logout; getRequiredAction is final,
 * so subclasses cannot report any other action.
 */
package app.devtools2;

import app.devtools.DevToolSetting;


public abstract class DevToolRequiredActionSetting implements DevToolSetting
{
    public final DevToolSetting.RequiredAction requiredAction;

    public DevToolRequiredActionSetting()
    {
        this.requiredAction = DevToolSetting.RequiredAction.Logout;
    }

    @Override
    public final DevToolSetting.RequiredAction getRequiredAction()
    {
        return this.requiredAction;
    }
}
