package base;

/**
 * The base of the app's eagerly created single instances ({@code app.shared.SharedInstance}).
 */
public abstract class SingletonBase {
}
