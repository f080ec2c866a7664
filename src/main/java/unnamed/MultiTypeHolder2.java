package unnamed;

public class MultiTypeHolder2 {
}
