package unnamed;

public class UnlockPatternClickListener {
}
