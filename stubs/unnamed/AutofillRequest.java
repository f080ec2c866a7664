// Stand-in for Compose UI's AndroidAutofill (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class AutofillRequest {
    public final AutofillValueMap valueMap = new AutofillValueMap();
}
