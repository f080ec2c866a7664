package unnamed;

public class MaskTask {
}
