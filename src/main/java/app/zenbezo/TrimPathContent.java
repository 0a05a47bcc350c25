/*
 * Turns trim path data into three float animations, for start, end and offset, and adds each to
 * the host with this object as its listener. When any of them updates, notifyListeners passes the
 * call on to each registered listener in the order they were added. setContents does nothing.
 */
package app.zenbezo;

import app.keyframes.AnimationListener;
import app.keyframes.FloatKeyframeAnimation;
import app.layers.AnimationHost;
import app.shapedata.TrimPathData;
import app.values.AnimatableFloatValue;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ZenbeZo, AnimationListener {
    /**
     * Not deduplicated: a listener added twice is notified twice per update.
     */
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public final boolean isHidden;
    public final ShapeTrimPath$Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(AnimationHost host, TrimPathData trimPath) {
        isHidden = trimPath.hidden;
        type = (ShapeTrimPath$Type) trimPath.type;
        startAnimation = (FloatKeyframeAnimation) trimPath.start.createAnimation();
        endAnimation = (FloatKeyframeAnimation) ((AnimatableFloatValue) trimPath.end).createAnimation();
        offsetAnimation = (FloatKeyframeAnimation) ((AnimatableFloatValue) trimPath.offset).createAnimation();

        var anim = startAnimation;
        host.addAnimation(anim);
        anim = endAnimation;
        host.addAnimation(anim);
        anim = offsetAnimation;
        host.addAnimation(anim);

        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void notifyListeners() {
        // The loop uses an index over the live list, so a listener added during notification is
        // also reached in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).notifyListeners();
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }
}
