// Stand-in for kotlinx.coroutines ThreadContextElement (kotlinx-coroutines-core), under its obfuscated name.
package unnamed;

public interface oh7 extends if1 {
}
