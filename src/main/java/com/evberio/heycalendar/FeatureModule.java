/*
 * Holds one static value made at class load from ModuleDeclarations(0).
 */
package com.evberio.heycalendar;

public abstract class FeatureModule {

    public static final W7.a_2 module = P6.a_2.H(new ModuleDeclarations(0));
}
