// Stand-in for Play services' IAccountAccessor.Stub (com.google.android.gms:play-services-base).
package unnamed;

public final class AccountAccessorStub {
    public static final int stubVersion = 0;
}
