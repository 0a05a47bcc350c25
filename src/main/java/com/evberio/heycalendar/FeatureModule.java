package com.evberio.heycalendar;

import dsl.ModuleDsl;
import modules.ModuleBuilder;

public abstract class FeatureModule {

    /**
     * Module built once, when the class loads, from ModuleDeclarations variant 0.
     */
    public static final ModuleBuilder module = ModuleDsl.module(new ModuleDeclarations(0));
}
