package unnamed;

/**
 * Wraps an adapter so the delegate never sees null. JSON null reads as null, and a null value
 * writes as JSON null.
 */
public final class NullSafeTypeAdapter extends ValueAdapter {
   public final ValueAdapter delegate;

   public NullSafeTypeAdapter(ValueAdapter delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public Object read(JsonReader in) {
      // Token 9 marks a JSON null.
      if (in.peek() == 9) {
         // The null token must be consumed so the reader moves past it.
         in.nextNull();
         return null;
      } else {
         return this.delegate.read(in);
      }
   }

   @Override
   public void write(JsonWriter output, Object value) {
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
