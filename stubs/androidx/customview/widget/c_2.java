// Stand-in for the minified androidx.customview name c_2: an interface of that library which R8 merged
// into the app's AppCallbacks; no caller uses a member of it, so it declares none.
package androidx.customview.widget;

public interface c_2 {
}
