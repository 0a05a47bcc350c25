/*
 * A final BaseView subtype that adds no members of its own.
 */
package app.views;

import ui.BaseView;

public final class PrimaryView extends BaseView {

}
