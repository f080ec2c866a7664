/*
 * Interface extending ProtoOrBuilderBase that adds no members of its own.
 */
package unnamed;

public interface ProtoMessageOrBuilder extends ProtoOrBuilderBase {
}
