/*
 * Abstract LayoutInflaterHolder subclass, parent of TypeKind, forwarding its int argument
 * unchanged.
 */
package app.kind;

import app.ui.helpers.LayoutInflaterHolder;

public abstract class FlagKind extends LayoutInflaterHolder {

    public FlagKind(int ordinal) {
        super(ordinal);
    }
}
