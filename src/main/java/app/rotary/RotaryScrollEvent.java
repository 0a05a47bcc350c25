/*
 * Immutable value holding one rotary scroll reading: two float scroll amounts, a long uptime and
 * an int device id. equals, hashCode and toString all work over these four fields.
 */
package app.rotary;

public final class RotaryScrollEvent
{
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * deviceId comes before uptimeMillis here, unlike the field order, so callers pass the int
     * third and the long fourth.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis)
    {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other)
    {
        // Any argument that is not a RotaryScrollEvent, null included, falls through to false.
        if (other instanceof RotaryScrollEvent)
        {
            other = (RotaryScrollEvent) other;

            if (((RotaryScrollEvent) other).verticalScrollPixels == this.verticalScrollPixels && ((RotaryScrollEvent) other).horizontalScrollPixels == this.horizontalScrollPixels && ((RotaryScrollEvent) other).uptimeMillis == this.uptimeMillis && ((RotaryScrollEvent) other).deviceId == this.deviceId)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Folds the field hashes as ((vertical*31 + horizontal)*31 + uptime)*31 + deviceId; with
        // every field zero except deviceId 5, the result is 5.
        return ((Integer.hashCode(this.deviceId) + ((Long.hashCode(this.uptimeMillis) + ((Float.hashCode(this.horizontalScrollPixels) + (Float.hashCode(this.verticalScrollPixels) * 31)) * 31)) * 31)));
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // No spaces follow the commas, e.g.
        // RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=100,deviceId=3).
        builder.append("RotaryScrollEvent(verticalScrollPixels=");
        builder.append(this.verticalScrollPixels);
        builder.append(",horizontalScrollPixels=");
        builder.append(this.horizontalScrollPixels);
        builder.append(",uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(",deviceId=");
        builder.append(this.deviceId);
        builder.append(')');
        return builder.toString();
    }
}
