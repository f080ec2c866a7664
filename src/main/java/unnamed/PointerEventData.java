package unnamed;

public class PointerEventData {
}
