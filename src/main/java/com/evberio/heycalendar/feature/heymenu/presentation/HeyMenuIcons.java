/*
 * Turns a NavigationItem into a UiHeyMenuNavigationItem, keeping its action and icon URL and
 * choosing a bundled drawable from the item's icon name.
 */
package com.evberio.heycalendar.feature.heymenu.presentation;

import app.icon.FallbackIcon;
import app.icon.ResourceIconRep;
import app.icon.UrlIconRep;

import app.menu.NavigationItem;
import app.menu.UiHeyMenuNavigationItem;

import androidx.transition.s_2;

import com.evberio.heycalendar.library.resources.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.E_2;

import text.rep.LiteralTextRep;

public abstract class HeyMenuIcons {

    /**
     * Built once at class load from three name-to-ResourceIconRep pairs and read through a Map
     * cast in toUiItem; keys match only exactly.
     */
    public static final Object iconsByKey;

    static {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("calendar-habits", new ResourceIconRep(R.drawable.ic_hey_menu_habits));
        pairs[1] = new Pair<>("time-clock", new ResourceIconRep(R.drawable.ic_hey_menu_time_tracking));
        pairs[2] = new Pair<>("all-calendars", new ResourceIconRep(R.drawable.ic_hey_menu_all_calendars));
        iconsByKey = E_2.q(pairs);
    }

    public static final UiHeyMenuNavigationItem toUiItem(NavigationItem item) {
        LiteralTextRep title = s_2.O(item.title);
        UrlIconRep urlIcon = new UrlIconRep(item.iconUrl);
        String key = item.iconName;
        // Items without a known key fall back to the generic icon
        Object icon = ((Map) iconsByKey).get(key == null ? "" : key);
        if (icon == null) {
            icon = new ResourceIconRep(R.drawable.ic_hey_menu_fallback);
        }
        return new UiHeyMenuNavigationItem(title, urlIcon, (FallbackIcon) icon, item.action);
    }

}
