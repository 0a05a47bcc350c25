// Stand-in for the minified androidx.activity.result.ActivityResultCallback (p.c_2): the real interface, its
// onActivityResult called a by the decompiled callbacks.
package p;

import androidx.activity.result.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback<Object> {
    /** onActivityResult(result). */
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
