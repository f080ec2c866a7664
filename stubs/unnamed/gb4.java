// Stand-in for Tink (com.google.crypto.tink:tink-android), Key (with AppCompat's colour-list lookup merged in) under its obfuscated name.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public abstract class gb4 {
    public static ColorStateList e0(Context context, int id) {
        return context.getColorStateList(id);
    }

    public abstract Integer h0();
}
