// Stand-in for Jetpack Compose foundation BringIntoViewRequesterKt, obfuscated name (androidx.compose.foundation:foundation); plain.
package androidx.compose.foundation.relocation;

import unnamed.BringIntoViewRequester;

public final class a {
    public static <T> T a(Object modifier, BringIntoViewRequester requester) {
        return (T) modifier;
    }
}
