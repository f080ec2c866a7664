// Stand-in for Compose UI's DelegatableNode (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public abstract class aq1 extends BaseFragment {
}
