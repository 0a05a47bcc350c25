/*
 * Zero-argument click callback that passes the stored navigation item's url to onSelect and
 * returns Unit. Both variant branches do exactly the same, so variant does not change the outcome.
 * The url is read when the callback runs, not when it is built.
 */
package com.evberio.heycalendar.feature.heymenu.ui;

import app.menu.UiHeyMenuNavigationItem;

import kotlin.Unit;

public final class MenuItemClickAction implements N6.a_2 {
    public final int variant;
    public final N6.k_2 onSelect;
    public final UiHeyMenuNavigationItem item;

    public MenuItemClickAction(N6.k_2 onSelect, UiHeyMenuNavigationItem item, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String url = this.item.url;
                this.onSelect.invoke(url);
                return Unit.INSTANCE;
            default:
                String itemUrl = this.item.url;
                this.onSelect.invoke(itemUrl);
                return Unit.INSTANCE;
        }
    }
}
