// Stand-in for Jetpack WindowManager extensions WindowLayoutInfo (androidx.window.extensions).
package androidx.window.extensions.layout;

public class WindowLayoutInfo {
}
