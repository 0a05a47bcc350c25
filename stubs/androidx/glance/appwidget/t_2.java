// Stand-in for the minified Glance name appwidget.t_2: CornerRadiusModifier, the corner radius given as a Dimension (a
// dimension resource, for instance), as an m_2 over the real element.
package androidx.glance.appwidget;

import androidx.glance.GlanceModifier;
import androidx.glance.m_2;
import androidx.glance.unit.Dimension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a CornerRadiusModifier and forwards to it, so folding, any and all see the wrapped element
 * rather than this object, and toString is Object's default, unlike Glance's data class.
 */
public final class t_2 implements m_2 {
    private final CornerRadiusModifier real;

    public t_2(Dimension radius) {
        this.real = new CornerRadiusModifier(radius);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super GlanceModifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super GlanceModifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super GlanceModifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super GlanceModifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public GlanceModifier then(GlanceModifier other) {
        return real.then(m_2.unwrap(other));
    }

    @Override
    public m_2 d(GlanceModifier other) {
        return m_2.of(real.then(m_2.unwrap(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
