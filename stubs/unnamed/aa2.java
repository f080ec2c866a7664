// Stand-in for AndroidX Media3 (androidx.media3:exoplayer), SphericalGLSurfaceView.VideoSurfaceListener under its obfuscated name.
package unnamed;

public interface aa2 {
}
