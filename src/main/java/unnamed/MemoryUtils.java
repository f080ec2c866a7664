package unnamed;

import android.os.Handler;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads the device's memory figures.
 */
public final class MemoryUtils {
    public static Handler mainHandler;
    /**
     * Total RAM in bytes from /proc/meminfo, or 0 when it cannot be read.
     */
    public static long getTotalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024L;
                }
            }
        } catch (Exception e) {
        }
        return 0L;
    }
}
