/*
 * Pairs a RelativeLayout root with the CardStackRecyclerView inside it, and getRoot returns that
 * root. Both references are stored as given, with no lookup or check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvinia.beacon.internal.presentation.common.widget.stack.CardStackRecyclerView;

import binding.RootProvider;

public final class CardStackBinding implements RootProvider {

    public final RelativeLayout root;
    public final CardStackRecyclerView cardStack;

    public CardStackBinding(RelativeLayout root, CardStackRecyclerView cardStack) {
        this.root = root;
        this.cardStack = cardStack;
    }

    @Override
    public final View getRoot() {
        return (View) this.root;
    }
}
