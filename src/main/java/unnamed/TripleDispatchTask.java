package unnamed;

public class TripleDispatchTask {
}
