/*
 * Immutable boolean dev-tool setting labelled "HTTP headers logging" whose value is its enabled
 * flag; changing it asks for the activity to be recreated. withValue returns a new instance, and
 * equality and hashing use enabled alone, since the other fields are fixed or derived from it.
 */
package app.devtools2;

import app.devtools.BooleanDevToolSetting;
import app.devtools.DevToolSetting;


public final class HttpHeadersLoggingSetting implements BooleanDevToolSetting
{
    public final boolean enabled;
    public final DevToolSetting.RequiredAction requiredAction;
    public final boolean defaultValue;
    public final boolean visible;

    public HttpHeadersLoggingSetting(boolean enabled)
    {
        this.enabled = enabled;
        this.requiredAction = DevToolSetting.RequiredAction.RecreateActivity;
        // The disabled state is the default: enabled=false gives defaultValue=true, enabled=true
        // gives false.
        this.defaultValue = enabled ^ true;
        this.visible = true;
    }

    @Override
    public boolean isDefault()
    {
        return this.defaultValue;
    }

    @Override
    public boolean isChecked()
    {
        // Returns visible, which the constructor always sets true, so this is true for every
        // instance whatever enabled holds.
        return this.visible;
    }

    @Override
    public String toString()
    {
        return "HTTP headers logging";
    }

    @Override
    public Boolean getValue()
    {
        Boolean value = Boolean.valueOf(this.enabled);
        return value;
    }

    @Override
    public DevToolSetting withValue(Object value)
    {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        return new HttpHeadersLoggingSetting(((Boolean) value).booleanValue());
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof HttpHeadersLoggingSetting))
        {
            return false;
        }
        else
        {
            return this.enabled == ((HttpHeadersLoggingSetting) other).enabled;
        }
    }

    @Override
    public int hashCode()
    {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public DevToolSetting.RequiredAction getRequiredAction()
    {
        return this.requiredAction;
    }
}
