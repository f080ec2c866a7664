/*
 * Immutable error value made of an int code and a message; both fields decide equality and the
 * hash.
 */
package unnamed;

public final class FullScreenContentError extends AppCategorizer {
    public final int code;
    public final String message;

    public FullScreenContentError(int i, String str) {
        if (i == 0) {
            // throw null raises NullPointerException, so code 0 is rejected at construction.
            throw null;
        }
        this.code = i;
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FullScreenContentError) {
                FullScreenContentError fullScreenContentError = (FullScreenContentError) obj;
                if (this.code == fullScreenContentError.code && this.message.equals(fullScreenContentError.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from ordinalOf(code) times 31 and combines it with the message.
        return HashCodes.combine(BatteryTextFormatter.ordinalOf(this.code) * 31, 31, this.message);
    }

    public final String toString() {
        int i = this.code;
        // Codes 1 to 5 map to names, so 3 prints APP_NOT_FOREGROUND; any other code prints "null".
        String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "H5_SHOW_AD_NOT_LOADED" : "MEDIATION_SHOW_ERROR" : "APP_NOT_FOREGROUND" : "AD_REUSED" : "INTERNAL_ERROR";
        return "FullScreenContentError(code=" + str + ", message=" + this.message + ", mediationAdError=null)";
    }
}
