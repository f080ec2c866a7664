package unnamed;

public class WorkExecutionListener {
}
