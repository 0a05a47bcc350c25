/*
 * Singleton ChatMarker subclass with no own state; INSTANCE is the shared object.
 */
package app.chat2;

public final class ChatAgentsMarker extends ChatMarker
{
    public static final ChatAgentsMarker INSTANCE = new ChatAgentsMarker();
}
