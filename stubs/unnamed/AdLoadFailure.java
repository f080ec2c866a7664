// Stand-in for the Google Mobile Ads SDK's LoadAdError (com.google.android.gms:play-services-ads).
package unnamed;

public final class AdLoadFailure {
    public final int code;
    public final String message;

    public AdLoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorInfo() {
        return "Code: " + this.code + " Message: " + this.message;
    }
}
