/*
 * Lazily builds one reusable object per thread, chosen by the kind fixed at construction: a
 * three-element double array, an AES cipher in CTR or GCM mode, a strict GMT date formatter, a
 * Random, a seeded SecureRandom, a Rect or a Path. initialValue runs on a thread's first get, and
 * later calls on that thread return the same instance. obtainRect reuses the thread's Rect with
 * new bounds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class PerThreadObjects extends ThreadLocal {
    /**
     * Values outside 0 to 6 fall through to the Path case.
     */
    public final int kind;
    public PerThreadObjects(int kind) {
        this.kind = kind;
    }

    @Override public final Object initialValue() {
        switch (kind) {
            case 0: return new double[3];
            case 1:
                try {
                    return (Cipher) EngineFactories.CIPHER.policy.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw checked exceptions, so a missing cipher surfaces
                    // as an unchecked error on first get.
                    throw new IllegalStateException(e);
                }
            case 2:
                try {
                    return (Cipher) EngineFactories.CIPHER.policy.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 3: {
                SimpleDateFormat s = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                s.setLenient(false);
                s.setTimeZone(TimeZones.GMT);
                return s;
            }
            case 4: return new Random();
            case 5: {
                // SHA1PRNG from the preferred provider, then from Conscrypt, else the default SecureRandom.
                Provider yy = ProviderUtil.getProvider();
                SecureRandom rand = null;
                if (yy != null) {
                    try {
                        rand = SecureRandom.getInstance("SHA1PRNG", yy);
                    } catch (GeneralSecurityException e) {
                        rand = null;
                    }
                }
                if (rand == null) {
                    try {
                        // Any reflection failure, including the class being absent, leaves yy null
                        // and falls to the default SecureRandom.
                        yy = (Provider) Class.forName("org.conscrypt.Conscrypt")
                                .getMethod("newProvider").invoke(null);
                    } catch (Throwable sd) {
                        yy = null;
                    }
                    if (yy != null) {
                        try {
                            rand = SecureRandom.getInstance("SHA1PRNG", yy);
                        } catch (GeneralSecurityException e) {
                            rand = null;
                        }
                    }
                }
                if (rand == null) {
                    rand = new SecureRandom();
                }
                // Drawing one value makes the generator seed itself here rather than on the
                // caller's first use.
                rand.nextLong();
                return rand;
            }
            case 6: return new Rect();
            default: return new Path();
        }
    }

    @SuppressWarnings("unchecked")
    public Rect obtainRect(final int width, final int height) {
        // The cast holds only when kind is 6, for example obtainRect(100, 50) returns this
        // thread's Rect spanning (0,0) to (100,50).
        Rect rr = (Rect)super.get();
        // Earlier bounds are overwritten because every call on this thread returns the same Rect.
        rr.set(0, 0, width, height);
        return rr;
    }

    @SuppressWarnings("unchecked")
    @Override public Object get() {
        switch (kind) {
            case 6: return (Rect)super.get();
            default:
                return super.get();
        }
    }

}
