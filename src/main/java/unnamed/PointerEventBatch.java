package unnamed;

public class PointerEventBatch {
}
