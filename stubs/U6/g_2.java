// Stand-in for the minified kotlin.reflect.KFunction (U6.g_2): the real interface, the type of remembered function
// references.
package U6;

import kotlin.reflect.KFunction;

public interface g_2<R> extends KFunction<R> {
}
