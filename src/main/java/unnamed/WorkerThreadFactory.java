package unnamed;

public class WorkerThreadFactory {
}
