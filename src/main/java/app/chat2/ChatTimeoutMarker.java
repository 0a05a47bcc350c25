/*
 * Singleton ChatMarker subclass with no own state; INSTANCE is the shared object.
 */
package app.chat2;

public final class ChatTimeoutMarker extends ChatMarker
{
    public static final ChatTimeoutMarker INSTANCE = new ChatTimeoutMarker();
}
