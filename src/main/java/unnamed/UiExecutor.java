package unnamed;

public class UiExecutor {
}
