package unnamed;

public interface ViewAttachCallback {
}
