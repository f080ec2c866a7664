package unnamed;

public class PreDrawHandler {
}
