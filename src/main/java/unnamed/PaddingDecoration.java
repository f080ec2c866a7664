package unnamed;

public class PaddingDecoration {
}
