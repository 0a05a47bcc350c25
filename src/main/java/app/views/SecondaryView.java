/*
 * A final BaseView subtype with an empty body, adding no members.
 */
package app.views;

import ui.BaseView;

public final class SecondaryView extends BaseView {

}
