package unnamed;

public class ModelTask {
}
