/*
 * Hands back the serializer held in RealizedEventIdSerializer.INSTANCE on each call.
 */
package app.calendar.event;

import app.serial.api.KSerializer;

public final class RealizedEventIdCompanion {
   public final KSerializer serializer() {
      return RealizedEventIdSerializer.INSTANCE;
   }
}
