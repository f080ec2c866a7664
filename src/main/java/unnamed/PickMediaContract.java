package unnamed;

public class PickMediaContract {
}
