/*
 * Abstract LayoutInflaterHolder subclass, parent of ValueKind, forwarding its int argument
 * unchanged.
 */
package app.kind;

import app.ui.helpers.LayoutInflaterHolder;

public abstract class ModifierKind extends LayoutInflaterHolder {

    public ModifierKind(int ordinal) {
        super(ordinal);
    }
}
