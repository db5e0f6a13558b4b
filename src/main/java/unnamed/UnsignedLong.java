/*
 * Wraps a long whose 64 bits are read as an unsigned value, for ordering and decimal printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   public final int compareTo(Object other) {
      long otherValue = ((UnsignedLong)other).value;
      // Flipping the sign bit maps unsigned order onto signed order: -1 becomes Long.MAX_VALUE and
      // so ranks above 1.
      return Intrinsics.compare(value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
   }

   public final boolean equals(Object other) {
      if (other instanceof UnsignedLong) {
         long otherValue = ((UnsignedLong)other).value;
         return value == otherValue;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return Long.hashCode(value);
   }

   public final String toString() {
      long current = value;
      if (current >= 0L) {
         CharsKt.checkRadix(10);
         String text = Long.toString(current, 10);
         text.getClass();
         return text;
      } else {
         // unsigned division by 10, split into the leading digits and the last digit
         long quotient = (current >>> 1) / 10L << 1;
         long remainder = current - quotient * 10L;
         // The halved estimate can be one short; 15 becomes 5 with the quotient raised to
         // 1844674407370955161, printing 18446744073709551615.
         if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
         }

         CharsKt.checkRadix(10);
         String head = Long.toString(quotient, 10);
         head.getClass();
         CharsKt.checkRadix(10);
         String tail = Long.toString(remainder, 10);
         tail.getClass();
         return head.concat(tail);
      }
   }
}
