package unnamed;

public class MaskStore {
}
