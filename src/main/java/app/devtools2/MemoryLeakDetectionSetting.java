/*
 * Immutable boolean dev-tool setting labelled "Memory leak detection" that pairs its enabled value
 * with a second detailed flag. getValue reports enabled only, while withValue swaps in a new
 * enabled value and carries detailed over unchanged. It needs no follow-up action, and equality
 * and hashing cover both flags.
 */
package app.devtools2;

import app.devtools.BooleanDevToolSetting;
import app.devtools.DevToolSetting;


public final class MemoryLeakDetectionSetting implements BooleanDevToolSetting
{
    public final boolean enabled;
    public final boolean detailed;
    public final DevToolSetting.RequiredAction requiredAction = DevToolSetting.RequiredAction.None;
    public final boolean defaultValue;

    public MemoryLeakDetectionSetting(boolean enabled, boolean detailed)
    {
        this.enabled = enabled;
        this.detailed = detailed;
        // enabled=false is the default state, so isDefault is true exactly when detection is off.
        this.defaultValue = enabled ^ true;
    }

    @Override
    public boolean isDefault()
    {
        return this.defaultValue;
    }

    @Override
    public boolean isChecked()
    {
        // Reports detailed, not enabled, so a setting can be off yet checked.
        return this.detailed;
    }

    @Override
    public String toString()
    {
        return "Memory leak detection";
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
        // Only enabled changes; a non-Boolean argument throws ClassCastException, and null throws
        // NullPointerException.
        return new MemoryLeakDetectionSetting(((Boolean) value).booleanValue(), this.detailed);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other instanceof MemoryLeakDetectionSetting)
        {
            other = (MemoryLeakDetectionSetting) other;

            if (this.enabled != ((MemoryLeakDetectionSetting) other).enabled)
            {
                return false;
            }
            else if (this.detailed != ((MemoryLeakDetectionSetting) other).detailed)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Combines Boolean hashes as enabled*31 + detailed; enabled=true, detailed=false gives
        // 1231*31 + 1237 = 39398.
        return (Boolean.hashCode(this.detailed) + (Boolean.hashCode(this.enabled) * 31));
    }

    @Override
    public DevToolSetting.RequiredAction getRequiredAction()
    {
        return this.requiredAction;
    }
}
