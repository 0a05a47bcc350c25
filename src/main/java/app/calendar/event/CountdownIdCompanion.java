/*
 * Hands back the serializer held in UnrealizedCountdownIdSerializer.INSTANCE on each call.
 */
package app.calendar.event;

import app.serial.api.KSerializer;

public final class CountdownIdCompanion {
   public final KSerializer serializer() {
      return UnrealizedCountdownIdSerializer.INSTANCE;
   }
}
