/*
 * Holds one static value, built once at class load from a KoinModuleBlock.
 */
package app.support;

import app.di4.KoinModuleBlock;

public abstract class SharedFlowHolder
{
    public static final W7.a_2 defaultFlow = P6.a_2.H(new KoinModuleBlock(15));
}
