// Stand-in for Jetpack Compose UI text LocaleList (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

import java.util.List;

public final class LocaleListValue {
    public final List locales;

    public LocaleListValue(List locales) {
        this.locales = locales;
    }
}
