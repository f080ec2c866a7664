// Stand-in for AndroidX WorkManager (androidx.work:work-runtime), Processor.
package unnamed;

import java.util.ArrayList;

public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<WorkExecutionListener> outerListeners = new ArrayList<>();
}
