// Stand-in for the minified kotlin.reflect.KType (U6.x_2): the real interface.
package U6;

import kotlin.reflect.KType;

public interface x_2 extends KType {
}
