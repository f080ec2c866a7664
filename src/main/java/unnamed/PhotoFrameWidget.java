package unnamed;

public class PhotoFrameWidget {
}
