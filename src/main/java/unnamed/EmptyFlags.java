/*
 * Singleton value whose equality and hash come only from fixed values, never from the state of any
 * instance.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyFlags implements DefaultHolder {
   public static final EmptyFlags INSTANCE = new EmptyFlags();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof EmptyFlags) {
            // Each check compares null with null, so the result depends only on ColorUtils.z and
            // never on either object.
            if (ColorUtils.z((Object)null, (Object)null) && ColorUtils.z((Object)null, (Object)null) && ColorUtils.z((Object)null, (Object)null) && ColorUtils.z((Object)null, (Object)null) && ColorUtils.z((Object)null, (Object)null)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash comes from a fixed nine-slot array of false and null values, so every call
      // returns the same number.
      Object[] values = new Object[9];
      Boolean flag = false;
      values[0] = flag;
      values[1] = flag;
      values[2] = null;
      values[3] = flag;
      values[4] = flag;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Arrays.hashCode(values);
   }
}
