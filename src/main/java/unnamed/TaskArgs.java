package unnamed;

public class TaskArgs {
}
