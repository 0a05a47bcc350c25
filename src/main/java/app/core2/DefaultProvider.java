/*
 * Exposes one shared instance of this AttachmentDownloadResult subtype, created at class load.
 */
package app.core2;

public final class DefaultProvider extends AttachmentDownloadResult {

    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
