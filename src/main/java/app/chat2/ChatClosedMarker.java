/*
 * Singleton ChatMarker subclass with no own state; INSTANCE is the shared object.
 */
package app.chat2;

public final class ChatClosedMarker extends ChatMarker
{
    public static final ChatClosedMarker INSTANCE = new ChatClosedMarker();
}
