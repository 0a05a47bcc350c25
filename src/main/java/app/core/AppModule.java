/*
 * Holds one module built once, at class load, from a KoinModuleBlock.
 */
package app.core;

import app.di4.KoinModuleBlock;

public abstract class AppModule {
    public static final W7.a_2 module = P6.a_2.H(new KoinModuleBlock(19));
}
