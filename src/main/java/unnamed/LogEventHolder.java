package unnamed;

public class LogEventHolder {
}
