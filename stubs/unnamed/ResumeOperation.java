// Stand-in for a Google Mobile Ads SDK suspend operation (com.google.android.gms:play-services-ads).
package unnamed;

public final class ResumeOperation {
    public static Object execute(Object receiver, Object argument, ContinuationBase continuation) {
        return null;
    }
}
