package unnamed;

public interface StateFlagListener {
}
