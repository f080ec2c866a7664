// Stand-in for Google Data Transport (com.google.android.datatransport:transport-backend-cct).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
