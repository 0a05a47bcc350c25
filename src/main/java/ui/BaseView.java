package ui;

/**
 * The base of the app's view markers ({@code app.views.PrimaryView}, {@code app.views.SecondaryView}).
 */
public abstract class BaseView {
}
