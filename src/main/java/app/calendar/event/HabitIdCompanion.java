/*
 * Supplies the serializer held in HabitIdSerializer.INSTANCE on each call.
 */
package app.calendar.event;

import app.serial.api.KSerializer;

public final class HabitIdCompanion {
   public final KSerializer serializer() {
      return HabitIdSerializer.INSTANCE;
   }
}
