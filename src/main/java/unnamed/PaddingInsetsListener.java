package unnamed;

public class PaddingInsetsListener {
}
