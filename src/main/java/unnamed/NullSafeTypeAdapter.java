/*
 * Wraps a Gson TypeAdapter so that JSON null reads as Java null and Java null writes as JSON null.
 * The delegate is called only for non-null values.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter {
   public final TypeAdapter delegate;

   public NullSafeTypeAdapter(TypeAdapter delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
         // The null token must be consumed here, or the reader would stay positioned on it.
         in.nextNull();
         return null;
      } else {
         return this.delegate.read(in);
      }
   }

   @Override
   public void write(JsonWriter output, Object value) throws IOException {
      if (value == null) {
         output.nullValue();
      } else {
         this.delegate.write(output, value);
      }

   }

   @Override
   public String toString() {
      return "NullSafeTypeAdapter[" + this.delegate + "]";
   }
}
