/*
 * Holds two static shared instances, created once at class load with 20 and 18.
 */
package unnamed;

public final class SharedPools {
   public static final IndexedCallback smallPool = new IndexedCallback(20);

   public static final IndexedFactory largePool = new IndexedFactory(18);
}
