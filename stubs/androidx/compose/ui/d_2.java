// Stand-in for the minified Compose UI name d_2: Alignment.Vertical, whose align(size, space) R8 named a. A Java
// interface over the real Alignment.Vertical (the app implements it in Java), so align goes to a() by default and every
// d_2 goes to real layouts as is.
package androidx.compose.ui;

public interface d_2 extends Alignment.Vertical {
    /** align(size, space): the offset of a child of height size in a space of height space. */
    int a(int size, int space);

    @Override
    default int align(int size, int space) {
        return a(size, space);
    }
}
