// Stand-in for the minified androidx.core.os.CancellationSignal.OnCancelListener (g1.e_2): the real interface.
package g1;

import androidx.core.os.CancellationSignal;

@SuppressWarnings("deprecation")
public interface e_2 extends CancellationSignal.OnCancelListener {
}
