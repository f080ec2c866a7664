package unnamed;

public class TabHostHolder {
}
