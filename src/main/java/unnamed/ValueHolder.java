/*
 * Holds one Settings instance, fixed at construction.
 */
package unnamed;

public final class ValueHolder {
   public final Settings config;

   public ValueHolder(Settings config) {
      this.config = config;
   }
}
