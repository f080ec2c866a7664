package unnamed;

public class MaskProvider {
}
