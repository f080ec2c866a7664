package unnamed;

public final class CodecState {
}
