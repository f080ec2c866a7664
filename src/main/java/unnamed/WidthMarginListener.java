package unnamed;

public class WidthMarginListener {
}
