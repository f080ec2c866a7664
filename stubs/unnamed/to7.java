// Stand-in for Compose UI's TraversableNode (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public interface to7 {
    Object k();
}
