package com.evberio.shared.library.seti.component;

public abstract class ComponentHolder {
    /**
     * One shared instance, created once when ComponentHolder is first initialized.
     */
    public static final ConstrainedMeasurePolicy defaults = new ConstrainedMeasurePolicy();
}
