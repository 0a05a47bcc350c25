// Stand-in for the minified com.bumptech.glide.load.resource.bitmap.FitCenter (P5.v_2): the real transformation.
package P5;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class v_2 extends FitCenter {
}
