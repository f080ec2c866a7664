package unnamed;

public class PairKey {
}
