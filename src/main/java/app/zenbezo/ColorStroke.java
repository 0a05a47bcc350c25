/*
 * Draws a stroke whose paint color comes from an animated color and, once a callback is set, a
 * color filter as well. The constructor hands the stroke's cap, join, miter limit, opacity, width,
 * dash pattern and offset to BaseStrokeContent. It then registers the color animation with the
 * host and makes this stroke its update listener. draw sets the paint color, and the filter when
 * one exists, each time before delegating to the base class.
 */
package app.zenbezo;

import app.database.callables.FormMessageData;
import app.database.callables.PropertyKeys;
import app.keyframes.ColorKeyframeAnimation;
import app.keyframes.ValueCallbackAnimation;
import app.layers.AnimationHost;
import app.shapedata.StrokeData;
import app.ui.helpers.ValueCallback;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

public final class ColorStroke extends BaseStrokeContent {
    public final AnimationHost hostAnimationHost;
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;
    public final String name;
    public final boolean isHidden;

    public ColorStroke(FormMessageData formData, AnimationHost host, StrokeData strokeData) {
        super(
                formData, host,
                strokeData.capType.toPaintCap(),
                strokeData.joinType.toPaintJoin(),
                strokeData.miterLimit,
                strokeData.opacity,
                strokeData.width,
                strokeData.dashPattern,
                strokeData.offset);
        this.hostAnimationHost = host;
        this.name = strokeData.name;
        this.isHidden = strokeData.hidden;

        var alphaAnimation = strokeData.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) alphaAnimation;
        alphaAnimation.addUpdateListener(this);
        host.addAnimation(alphaAnimation);
    }

    @Override
    public final void addValueCallback(ColorFilter propertyId, ValueCallback value) {
        super.addValueCallback(propertyId, value);
        PointF pointKey = PropertyKeys.pointKey;
        // The stroke color property is keyed by the boxed integer 2
        Integer colorKey = 2;

        if ((Object) propertyId == colorKey) {
            colorAnimation.setValueCallback(value);
        } else if (propertyId == PropertyKeys.colorFilterKey) {
            // Any earlier filter animation is removed from the host first, so repeated callbacks
            // leave only the newest one registered.
            if (colorFilterAnimation != null) {
                hostAnimationHost.removeAnimation(colorFilterAnimation);
            }
            colorFilterAnimation = new ValueCallbackAnimation(value, null);
            colorFilterAnimation.addUpdateListener(this);
            hostAnimationHost.addAnimation(colorFilterAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke returns before setting the paint or calling super.draw, so none of it is
        // drawn.
        if (isHidden) return;
        final var rawColor = colorAnimation;
        // The color is read from the current keyframe at the interpolated progress on every draw.
        paint.setColor(rawColor.getIntValue(rawColor.getCurrentKeyframe(), rawColor.getInterpolatedProgress()));

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return name;
    }
}
