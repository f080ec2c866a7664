package unnamed;

public class VideoPreviewView {
}
