/*
 * Final LayoutInflaterHolder with a single shared instance, property, created with argument 4. Its
 * public constructor still allows further instances.
 */
package app.kind;

import app.ui.helpers.LayoutInflaterHolder;

public final class PropertyKind extends LayoutInflaterHolder {

    public static final PropertyKind property = new PropertyKind(4);

    public PropertyKind(int ordinal) {
        super(ordinal);
    }
}
