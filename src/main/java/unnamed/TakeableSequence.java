package unnamed;

public class TakeableSequence {
}
