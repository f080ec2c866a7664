// Stand-in for protobuf-lite's GeneratedMessageLite (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public abstract class ProtoMessage {
    public UnknownFieldStore unknownFields = UnknownFieldStore.EMPTY;

    public abstract int getSerializedSize(FieldCodec codec);
}
