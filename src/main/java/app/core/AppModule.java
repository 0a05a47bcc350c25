package app.core;

import modules.ModuleBuilder;

import animation.AnimationUtils;

import app.di4.KoinModuleBlock;

/**
 * Holds one module that is built once, when this class first loads.
 */
public abstract class AppModule {
    public static final ModuleBuilder module = AnimationUtils.createModule(new KoinModuleBlock(19));
}
