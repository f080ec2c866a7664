// Stand-in for Compose Material3's TextFieldType (androidx.compose.material3), under a plain name.
package unnamed;

public enum TextFieldType {
    Filled,
    Outlined
}
