// Stand-in for the minified com.bumptech.glide.request.RequestFutureTarget (Y5.e_2): the real target, at the original
// size of the resource (Target.SIZE_ORIGINAL both ways, as RequestBuilder.submit() makes it).
package Y5;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

public class e_2 extends RequestFutureTarget<Object> {
    public e_2() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
