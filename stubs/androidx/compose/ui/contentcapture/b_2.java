// Stand-in for the minified Compose UI name contentcapture.b_2: AndroidContentCaptureManager (internal, hence Java),
// wrapped: real.
package androidx.compose.ui.contentcapture;

public final class b_2 {
    public final AndroidContentCaptureManager real;

    public b_2(AndroidContentCaptureManager real) {
        this.real = real;
    }
}
