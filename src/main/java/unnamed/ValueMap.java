/*
 * Gathers key-value pairs into an insertion-ordered map and builds a ValueData from it, verified
 * by DataChecks. putAllValues stores nulls unchanged. Values whose ClassRef matches one of the
 * listed types also pass through unchanged. Primitive arrays are first converted to the matching
 * boxed array. Any other type triggers ObjectsUtil.fail and ends the copy, keeping the entries
 * already stored.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ValueMap {
  public final LinkedHashMap values = new LinkedHashMap<>();

  /**
   * Verification runs on every build, before the data is returned.
   */
  public final ValueData build() {
    ValueData data = new ValueData(values);
    DataChecks.verify(data);
    return data;
  }

  /**
   * Entries arrive in the HashMap's iteration order, which the LinkedHashMap then preserves.
   */
  public final void putAllValues(HashMap map) {
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();

      // Null values skip the type check and are stored as null.
      if (value != null) {
        ClassRef type = ClassRef.of(value.getClass());

        // Primitive arrays are stored as boxed arrays, other unsupported types are rejected
        if (!type.equals(ClassRef.of(boolean.class))
            && !type.equals(ClassRef.of(byte.class))
            && !type.equals(ClassRef.of(int.class))
            && !type.equals(ClassRef.of(long.class))
            && !type.equals(ClassRef.of(float.class))
            && !type.equals(ClassRef.of(double.class))
            && !type.equals(ClassRef.of(String.class))
            && !type.equals(ClassRef.of(Boolean[].class))
            && !type.equals(ClassRef.of(Byte[].class))
            && !type.equals(ClassRef.of(Integer[].class))
            && !type.equals(ClassRef.of(Long[].class))
            && !type.equals(ClassRef.of(Float[].class))
            && !type.equals(ClassRef.of(Double[].class))
            && !type.equals(ClassRef.of(String[].class))) {
          // For example, an int[] {1, 2} becomes an Integer[] {1, 2} with the same length and
          // order.
          Object[] boxed;
          if (type.equals(ClassRef.of(boolean[].class))) {
            boolean[] array = (boolean[]) value;
            Boolean[] result = new Boolean[array.length];
            for (int i = 0; i < array.length; i++) {
              result[i] = array[i];
            }
            boxed = result;
          } else if (type.equals(ClassRef.of(byte[].class))) {
            byte[] array = (byte[]) value;
            Byte[] result = new Byte[array.length];
            for (int i = 0; i < array.length; i++) {
              result[i] = array[i];
            }
            boxed = result;
          } else if (type.equals(ClassRef.of(int[].class))) {
            int[] array = (int[]) value;
            Integer[] result = new Integer[array.length];
            for (int i = 0; i < array.length; i++) {
              result[i] = array[i];
            }
            boxed = result;
          } else if (type.equals(ClassRef.of(long[].class))) {
            long[] array = (long[]) value;
            Long[] result = new Long[array.length];
            for (int i = 0; i < array.length; i++) {
              result[i] = array[i];
            }
            boxed = result;
          } else if (type.equals(ClassRef.of(float[].class))) {
            float[] array = (float[]) value;
            Float[] result = new Float[array.length];
            for (int i = 0; i < array.length; i++) {
              result[i] = array[i];
            }
            boxed = result;
          } else {
            if (!type.equals(ClassRef.of(double[].class))) {
              // Returning here skips every entry after the rejected one.
              ObjectsUtil.fail("Key ", key, " has invalid type ", type);
              return;
            }
            double[] array = (double[]) value;
            Double[] result = new Double[array.length];
            for (int i = 0; i < array.length; i++) {
              result[i] = array[i];
            }
            boxed = result;
          }
          value = boxed;
        }
      }

      // A key that is already present has its value replaced, and it keeps its original position.
      values.put(key, value);
    }
  }
}
