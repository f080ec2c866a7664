package unnamed;

public class PhotoPickHandler {
}
