// Stand-in for a Media3 session event (androidx.media3).
package unnamed;

public final class SessionEvent {
}
