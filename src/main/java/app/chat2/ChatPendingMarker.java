/*
 * Singleton ChatMarker subclass with no own state; INSTANCE is the shared object.
 */
package app.chat2;

public final class ChatPendingMarker extends ChatMarker
{
    public static final ChatPendingMarker INSTANCE = new ChatPendingMarker();
}
