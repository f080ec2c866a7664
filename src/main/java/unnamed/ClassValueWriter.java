/*
 * Writes a value through the writer's value writer, passing along the class given at construction
 * with each value.
 */
package unnamed;

public final class ClassValueWriter extends ActivityUtils {
   public final Class valueClass;

   public ClassValueWriter(Class valueClass) {
      this.valueClass = valueClass;
   }

   @Override
   public final void writeValue(JsonWriter writer, Object value) {
      writer.valueWriter.write(this.valueClass, value);
   }
}
