// Stand-in for the minified com.bumptech.glide.load.resource.bitmap.CircleCrop (P5.j_2): the real transformation,
// which the notifier applies with CENTER_INSIDE to crop avatars to circles.
package P5;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class j_2 extends CircleCrop {
}
