package unnamed;

public class ListenableFutureBase {
}
