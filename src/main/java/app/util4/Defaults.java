/*
 * Holds one static value, built by H once at class initialization from a new KoinModuleBlock with
 * argument 21.
 */
package app.util4;

import app.di4.KoinModuleBlock;

public abstract class Defaults {

    public static final W7.a_2 value = P6.a_2.H(new KoinModuleBlock(21));
}
