package unnamed;

public class MaterialShapeDrawable {
}
