// Stand-in for Compose runtime's BroadcastFrameClock.FrameAwaiter (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class FrameAwaiter {
}
