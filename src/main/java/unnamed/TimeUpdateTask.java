package unnamed;

public class TimeUpdateTask {
}
