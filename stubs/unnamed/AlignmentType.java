// Stand-in for Compose Material3's text field InputPhase (androidx.compose.material3), under a plain name.
package unnamed;

public enum AlignmentType {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
