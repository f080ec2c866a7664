package unnamed;

public class ProtoOutput {
}
