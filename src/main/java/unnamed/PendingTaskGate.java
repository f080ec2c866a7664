package unnamed;

public class PendingTaskGate {
}
