// Stand-in for Jetpack WindowManager sidecar SidecarDisplayFeature (androidx.window.sidecar).
package androidx.window.sidecar;

public class SidecarDisplayFeature {
}
