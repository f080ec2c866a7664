package unnamed;

/**
 * How much animation and blur work the device is given.
 */
public enum PerformanceMode {
    LOW,
    MEDIUM,
    HIGH
}
