/*
 * Abstract LayoutInflaterHolder subclass whose constructor only forwards its int argument to the
 * superclass.
 */
package app.kind;

import app.ui.helpers.LayoutInflaterHolder;

public abstract class BaseKind extends LayoutInflaterHolder {

    public BaseKind(int ordinal) {
        super(ordinal);
    }
}
