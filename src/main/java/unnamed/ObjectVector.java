package unnamed;

public class ObjectVector {
}
