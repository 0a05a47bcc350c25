// Stand-in for the minified com.bumptech.glide.load.engine.DiskCacheStrategy constants (I5.j_2): e is ALL, the
// strategy that keeps both the downloaded data and the decoded resource of the chat images.
package I5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j_2 {
    public static final DiskCacheStrategy e = DiskCacheStrategy.ALL;

    private j_2() {
    }
}
