/*
 * Final LayoutInflaterHolder with one shared instance, file, created with argument 4.
 */
package app.kind;

import app.ui.helpers.LayoutInflaterHolder;

public final class FileKind extends LayoutInflaterHolder {

    public static final FileKind file = new FileKind(4);

    public FileKind(int ordinal) {
        super(ordinal);
    }
}
