// Stand-in for Kotlin's kotlin.time.Duration boxed value (kotlin-stdlib), under a plain name.
package unnamed;

public class DurationValue {
}
