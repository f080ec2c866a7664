/*
 * Stateless singleton used as a unit return value. Its toString reports it as kotlin.Unit.
 */
package unnamed;

public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
