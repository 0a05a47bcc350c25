// Stand-in for the minified androidx.compose.ui.graphics.vector.PathBuilder (G2.c_2), which R8 put in a group built
// with a leading int kind: the callers only build kind 4, the path builder, so kind and the flag after it select
// nothing here. Every command goes to the real PathBuilder; its node list (getNodes, live) is the field a. s is
// reflectiveCurveTo with x2 fixed at 12, as R8 left it (every caller drew to x 12).
package G2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class c_2 {
    private final PathBuilder real = new PathBuilder();
    /** getNodes(). */
    public final List<PathNode> a = real.getNodes();
    /** getNodes(), under its real name (the same list as a). */
    public final List<PathNode> nodes = a;

    public c_2(int kind, boolean flag) {
    }

    /** close(). */
    public void c() {
        real.close();
    }

    /** close(), under its real name. */
    public void close() {
        real.close();
    }

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3), under its real name. */
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineTo(x). */
    public void j(float x) {
        real.horizontalLineTo(x);
    }

    /** horizontalLineToRelative(dx). */
    public void k(float dx) {
        real.horizontalLineToRelative(dx);
    }

    /** lineTo(x, y). */
    public void l(float x, float y) {
        real.lineTo(x, y);
    }

    /** lineToRelative(dx, dy). */
    public void n(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    /** moveTo(x, y). */
    public void p(float x, float y) {
        real.moveTo(x, y);
    }

    /** moveTo(x, y), under its real name. */
    public void moveTo(float x, float y) {
        real.moveTo(x, y);
    }

    /** reflectiveCurveTo(x1, y1, 12, y2). */
    public void s(float x1, float y1, float y2) {
        real.reflectiveCurveTo(x1, y1, 12.0f, y2);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    public void t(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2), under its real name. */
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** verticalLineTo(y). */
    public void u(float y) {
        real.verticalLineTo(y);
    }

    /** verticalLineToRelative(dy). */
    public void v(float dy) {
        real.verticalLineToRelative(dy);
    }
}
