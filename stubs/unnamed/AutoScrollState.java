// Stand-in for AndroidX Core's AutoScrollHelper.ClampedScroller (androidx.core:core).
package unnamed;

public final class AutoScrollState {
    public int rampUpDuration;
    public int rampDownDuration;
    public long startTime;
    public long stopTime;
    public long lastTime;
    public long deltaTime;
    public int elapsedTime;
    public float stopValue;
    public float velocity;
    public float deltaX;
    public float deltaY;
    public float targetVelocityX;
    public float targetVelocityY;

    public float interpolate(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0F;
        }
        if (this.stopTime < 0 || currentTime < this.stopTime) {
            return 0.5F * clamp((currentTime - this.startTime) / (float) this.rampUpDuration);
        }
        int rampDown = this.elapsedTime > 0 ? this.elapsedTime : this.rampDownDuration;
        return (1.0F - this.stopValue) + this.stopValue * clamp((currentTime - this.stopTime) / (float) rampDown);
    }

    private static float clamp(float value) {
        return value > 1.0F ? 1.0F : (value < 0.0F ? 0.0F : value);
    }
}
