/*
 * Gson adapter for Integer values that reads a JSON number or null and writes the value narrowed
 * to int, or null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      // When peek returns JsonToken.NULL, the token is consumed with nextNull and null is returned instead of
      // an int.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         try {
            // A value that cannot be read as an int, such as 1.5 or text, surfaces as
            // JsonSyntaxException.
            return reader.nextInt();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         // intValue narrows, so 3.7 is written as 3 and the long 4294967297 as 1.
         writer.value(number.intValue());
      }

   }
}
