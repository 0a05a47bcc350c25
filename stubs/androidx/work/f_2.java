// Stand-in for the minified WorkManager name androidx.work.f_2 (Data): a is Data.fromByteArray,
// which reads the bytes Data.toByteArray wrote.
package androidx.work;

public final class f_2 {
    private f_2() {
    }

    public static Data a(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
