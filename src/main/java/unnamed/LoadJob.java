package unnamed;

public class LoadJob {
}
