/*
 * Converts a DayBackgroundId to and from one long encoded inline. The static block creates the
 * singleton and a descriptor tied to it. serialize unwraps the id with unbox_impl and writes the
 * long via encodeInline, and deserialize reads the long via decodeInline with that descriptor,
 * then passes it through constructor_impl and box_impl.
 */
package app.calendar.event;

import app.kind.ClassMetadata;
import app.serial.api.KSerializer;
import app.serial.codec.Decoder;
import app.serial.codec.Encoder;
import app.serial.internal.GeneratedSerializer;
import app.serial.internal.LongSerializer;
import app.serial.internal.PluginDescriptor;
import app.serial.internal.PluginDescriptorBase;
import app.serial.internal.SerialConstructorHelper;

import com.evberio.heycalendar.library.models.models.DayBackgroundId;

public final class DayBackgroundIdSerializer implements GeneratedSerializer {
   private static final ClassMetadata descriptor;
   public static final DayBackgroundIdSerializer INSTANCE;

   static {
      DayBackgroundIdSerializer serializer = new DayBackgroundIdSerializer();
      INSTANCE = serializer;
      // Built after INSTANCE is set because the descriptor takes the serializer; its single id
      // element corresponds to the one LongSerializer in childSerializers.
      PluginDescriptorBase pluginDescriptor = new PluginDescriptor("com.evberio.heycalendar.library.models.models.DayBackgroundId", serializer);
      pluginDescriptor.addElement("id", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return DayBackgroundId.box_impl(DayBackgroundId.constructor_impl(decoder.decodeInline(descriptor).decodeLong()));
   }

   @Override
   public ClassMetadata getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return SerialConstructorHelper.EMPTY;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      long id = ((DayBackgroundId)value).unbox_impl();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When encodeInline yields null the value is skipped and nothing is emitted.
      if(inlineEncoder != null) {
         inlineEncoder.encodeLong(id);
      }

   }
}
