package unnamed;

public class VibrationClickListener {
}
