/*
 * Contract for querying a class description: flags, name, local and inline status, strings and
 * lists by index, annotations, kind and nested entries by index.
 */
package app.kind;

import app.ui.helpers.LayoutInflaterHolder;

import java.util.List;

public interface ClassMetadata {

    boolean hasFlag(int flag);

    String getName();

    boolean isLocal();

    boolean isInline();

    int indexOf(String name);

    int getSize();

    String getStringAt(int index);

    List getListAt(int index);

    List getAnnotations();

    LayoutInflaterHolder getKind();

    ClassMetadata getNested(int index);
}
