package unnamed;

public class LogEventStore {
}
