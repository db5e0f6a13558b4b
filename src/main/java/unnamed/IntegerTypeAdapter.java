package unnamed;

import com.google.gson.JsonSyntaxException;

public class IntegerTypeAdapter extends ValueAdapter {
   @Override
   public final Object read(JsonTokenReader reader) {
      // When peek returns 9, the token is consumed with nextNull and null is returned instead of
      // an int.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         try {
            return reader.nextInt();
         } catch (NumberFormatException e) {
            // A value that can't be read as an int reaches callers as JsonSyntaxException.
            throw new JsonSyntaxException(e);
         }
      }
   }

   @Override
   public final void write(JsonTokenWriter writer, Object value) {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         // Any Number is narrowed with intValue, so longs and doubles may lose range or fraction.
         writer.value(number.intValue());
      }

   }
}
