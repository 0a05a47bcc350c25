/*
 * Exposes one SharedInstance, created when the class loads, as instance.
 */
package app.shared;

import base.SingletonBase;

public final class SharedInstance extends SingletonBase {

    public static final SharedInstance instance = new SharedInstance();
}
