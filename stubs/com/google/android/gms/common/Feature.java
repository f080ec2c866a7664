// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common;

public class Feature {
}
