package unnamed;

public class LoadTaskHolder {
}
