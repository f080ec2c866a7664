package unnamed;

public class MoveInfo {
}
