// Stand-in for the minified Compose UI name scrollcapture.d_2: ScrollCaptureCandidate(node, depth,
// viewportBoundsInWindow, coordinates), an internal class (hence Java); real is the candidate.
package androidx.compose.ui.scrollcapture;

import androidx.compose.ui.node.CoordinatorRef;
import androidx.compose.ui.semantics.p_2;
import androidx.compose.ui.unit.IntRect;

public final class d_2 {
    public final ScrollCaptureCandidate real;

    public d_2(p_2 node, int depth, IntRect viewportBoundsInWindow, CoordinatorRef coordinates) {
        real = new ScrollCaptureCandidate(node.real, depth, viewportBoundsInWindow, coordinates.real);
    }
}
