package unnamed;

public class ViewInsetsCompat {
}
