package unnamed;

public class MetaballDrawable {
}
