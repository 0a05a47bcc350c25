// Stand-in for the minified kotlin.Function (D6.e_2): the marker interface of function values, as the type the
// decompiled code keeps callbacks under before casting them to their N6 arity.
package D6;

import kotlin.Function;

public interface e_2<R> extends Function<R> {
}
