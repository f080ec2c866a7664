// Stand-in for AndroidX WorkManager Configuration (androidx.work:work-runtime) under a plain name; plain.
package unnamed;

public class ProcessConfig {
}
