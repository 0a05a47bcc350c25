/*
 * Provides a no-argument callback bound to a MainActivity; invoke returns org.slf4j.helpers.c_2.J
 * applied to the result of the activity's getDelegate().
 */
package com.evberio.heycalendar.feature.main;

public final class MainActivityAction implements N6.a_2 {
    public final MainActivity activity;
    /**
     * Stored from the constructor and switched on in invoke, yet cases 0 to 4 and the default all
     * run the same lines, so every value yields the same result.
     */
    public final int kind;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * getDelegate() is called on each invoke, so the result reflects the activity's delegate at
     * call time, not at construction.
     */
    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int stability = MainActivity.$stable;
                    return org.slf4j.helpers.c_2.J(activity.getDelegate());
                }
            case 1:
                {
                    int stability = MainActivity.$stable;
                    return org.slf4j.helpers.c_2.J(activity.getDelegate());
                }
            case 2:
                {
                    int stability = MainActivity.$stable;
                    return org.slf4j.helpers.c_2.J(activity.getDelegate());
                }
            case 3:
                {
                    int stability = MainActivity.$stable;
                    return org.slf4j.helpers.c_2.J(activity.getDelegate());
                }
            case 4:
                {
                    int stability = MainActivity.$stable;
                    return org.slf4j.helpers.c_2.J(activity.getDelegate());
                }
            default:
                {
                    int stability = MainActivity.$stable;
                    return org.slf4j.helpers.c_2.J(activity.getDelegate());
                }
        }
    }
}
