// Stand-in for kotlinx.serialization's WriteModeKt.switchMode (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class ScopeTypes {
    public static ScopeType classifySchemaKind(Codec json, ScopeDescriptor descriptor) {
        Object kind = descriptor.getKind();
        return kind instanceof ScopeType ? (ScopeType) kind : ScopeType.OBJ;
    }
}
