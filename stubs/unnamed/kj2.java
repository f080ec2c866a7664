// Stand-in for Compose UI's FocusTargetNode (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public class kj2 extends BaseFragment {
}
