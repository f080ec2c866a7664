package unnamed;

public class MetaballAlphaListener {
}
