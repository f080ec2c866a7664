package unnamed;

public interface TaskScheduler {
}
