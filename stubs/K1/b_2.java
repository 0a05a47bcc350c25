// Stand-in for the minified androidx.lifecycle.viewmodel.CreationExtras (K1.b_2): a real CreationExtras whose entries
// are the map a, which get reads (the real map is internal, so subclasses fill this one).
package K1;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 extends CreationExtras {
    /** The entries. */
    public final Map<CreationExtras.Key<?>, Object> a = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) a.get(key);
    }
}
