package unnamed;

/**
 * A protobuf builder or message view that exposes the message it holds.
 */
public interface MessageHolder {
    ProtoMessage getMessage();
}
