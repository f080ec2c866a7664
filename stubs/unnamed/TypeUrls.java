// Stand-in for Tink's Util.toBytesFromPrintableAscii (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public final class TypeUrls {
    public static IconProvider of(String typeUrl) {
        byte[] bytes = new byte[typeUrl.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return new IconProvider(bytes);
    }
}
