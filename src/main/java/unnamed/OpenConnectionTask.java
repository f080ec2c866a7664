package unnamed;

public class OpenConnectionTask {
}
