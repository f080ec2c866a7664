// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.api;

public class ApiMetadata {
    public static final ApiMetadata i = new ApiMetadata(null, false);
    public final ComplianceOptions a;
    public final boolean b;

    public ApiMetadata(ComplianceOptions a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
