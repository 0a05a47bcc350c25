package com.evberio.heycalendar.library.resources;

/**
 * Animation resource ids assigned when resources are built. They can change between builds, so
 * they must not be stored or persisted.
 */
public final class R$anim {
    public static int accelerate_interpolator = 2130771980;
    public static int decelerate_interpolator = 2130771997;
    public static int enter_scale_in_fade_in = 2130772002;
    public static int enter_slide_in_bottom = 2130772003;
    public static int enter_slide_in_left = 2130772004;
    public static int enter_slide_in_right = 2130772005;
    public static int exit_scale_out_fade_out = 2130772006;
    public static int exit_slide_out_bottom = 2130772007;
    public static int exit_slide_out_left = 2130772008;
    public static int exit_slide_out_right = 2130772009;

    /**
     * Holds only static ids, so it cannot be instantiated.
     */
    private R$anim() {}
}
