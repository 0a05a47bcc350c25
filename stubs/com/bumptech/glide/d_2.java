// Stand-in for the minified Glide name com.bumptech.glide.d_2: BitmapPool, the pool Glide reuses bitmaps from, as the
// type of a transformation's parameter.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface d_2 extends BitmapPool {
}
