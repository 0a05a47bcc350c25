/*
 * Hands back the serializer held in UnrealizedEventIdSerializer.INSTANCE on each call.
 */
package app.calendar.event;

import app.serial.api.KSerializer;

public final class EventIdCompanion {
   public final KSerializer serializer() {
      return UnrealizedEventIdSerializer.INSTANCE;
   }
}
