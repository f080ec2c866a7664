package unnamed;

public class PreviewHolder {
}
