/*
 * Enum constants naming ten kinds of device input and sensor hardware.
 */
package unnamed;

public enum DeviceFeature {
    HardwareKeyboard,
    OnscreenKeyboard,
    MultitouchScreen,
    Accelerometer,
    Compass,
    Vibrator,
    HapticFeedback,
    Gyroscope,
    RotationVector,
    Pressure;

    DeviceFeature() {
    }
}
