package unnamed;

public class ModelConfirmClickListener {
}
