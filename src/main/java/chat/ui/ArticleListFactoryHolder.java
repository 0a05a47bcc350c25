/*
 * Holds one shared n_2 instance, created at class load with argument 2.
 */
package chat.ui;

public abstract class ArticleListFactoryHolder {

    public static final com.melvinia.beacon.internal.presentation.ui.article.n_2 factory = new com.melvinia.beacon.internal.presentation.ui.article.n_2(2);
}
