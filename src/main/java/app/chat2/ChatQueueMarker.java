/*
 * Singleton ChatMarker subclass with no own state; INSTANCE is the shared object.
 */
package app.chat2;

public final class ChatQueueMarker extends ChatMarker
{
    public static final ChatQueueMarker INSTANCE = new ChatQueueMarker();
}
