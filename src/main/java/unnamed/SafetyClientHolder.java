/*
 * Builds a MultiActionHandler around an integrity client. The client comes from lazyValue when
 * that yields one. Otherwise a process-wide ClientHolder is created once under ClientHolder.lock
 * with a double check. It wraps an IntegrityChecker only when that checker's reported version is
 * at least BigIntegerPair.MINIMUM and isAvailable() is true, and it wraps null otherwise. Each
 * call returns a new handler with fresh ToolOptions that share the one client.
 */
package unnamed;

import android.content.Context;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class SafetyClientHolder {

   public static final LazyValue lazyValue;
   public static final TrackerDecorator mode;
   public static final SafetyClientHolder instance;


   static {

      instance = new SafetyClientHolder();
      ClassRef.of(PlayServicesHelper.class).getName();
      LazyFactory factory = new LazyFactory(8);
      lazyValue = new LazyValue(factory);
      mode = TrackerDecorator.defaultMode;
   }


   public static MultiActionHandler createClient(Context context) {
      // getClass() here only makes a null context fail at once with a NullPointerException.
      context.getClass();
      IntegrityClient integrityClient = (IntegrityClient) lazyValue.getValue();
      if (integrityClient == null) {
         if (ClientHolder.instance == null) {
            ReentrantLock lock = ClientHolder.lock;
            lock.lock();

            try {
               // The check is repeated under the lock, so threads that waited on it reuse the
               // holder the first thread stored instead of building another.
               if (ClientHolder.instance == null) {
                  IntegrityChecker source = null;
                  try {
                     BigIntegerPair safetynetVersion = IntegrityChecker.b();
                     if (safetynetVersion != null) {
                        BigIntegerPair minimumRequiredVersion = BigIntegerPair.MINIMUM;
                        minimumRequiredVersion.getClass();
                        Object requiredObject = safetynetVersion.number.getValue();
                        requiredObject.getClass();
                        BigInteger requiredBigInteger = (BigInteger)requiredObject;
                        Object minimumObject = minimumRequiredVersion.number.getValue();
                        minimumObject.getClass();
                        BigInteger minimumBigInteger = (BigInteger)minimumObject;
                        int comparison = requiredBigInteger.compareTo(minimumBigInteger);
                        // compareTo returning 0 or more accepts a version equal to the minimum as
                        // well as any higher one.
                        if (comparison >= 0) {
                           IntegrityChecker integrityChecker = new IntegrityChecker(context);
                           boolean available = integrityChecker.isAvailable();
                           if (available) {
                              source = integrityChecker;
                           }
                        }
                     }
                  } catch (Throwable e) {
                     source = null;
                  }

                  // The holder is stored even with a null source, so later calls skip the version
                  // check while it stays set.
                  ClientHolder.instance = new ClientHolder(source);
               }
            } finally {
               // The unlock sits in finally, so an exception from the ClientHolder constructor
               // cannot leave the lock held.
               lock.unlock();
            }
         }

         ClientHolder cachedClient = ClientHolder.instance;
         cachedClient.getClass();
         integrityClient = cachedClient;
      }

      ToolOptions toolOptions = new ToolOptions();
      ToolOptionsFactory toolOptionsFactory = new ToolOptionsFactory(0);
      Logger2.ensureInitialized();
      MultiActionHandler safetyClient = new MultiActionHandler(toolOptions, integrityClient, toolOptionsFactory);
      mode.getClass();
      return safetyClient;
   }

}
