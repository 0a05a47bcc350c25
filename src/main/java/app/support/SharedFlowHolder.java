package app.support;

import app.animation.AnimationUtils;
import app.di4.KoinModuleBlock;
import app.modules.ModuleBuilder;

/**
 * Built once on first class load and shared by every reader.
 */
public abstract class SharedFlowHolder
{
    public static final ModuleBuilder defaultFlow = AnimationUtils.buildModule(new KoinModuleBlock(15));
}
