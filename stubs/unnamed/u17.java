// Stand-in for Jetpack Compose runtime StaticProvidableCompositionLocal (androidx.compose.runtime), under its obfuscated name.
package unnamed;

public final class u17 extends ComposerLocal {
    public final Object defaultFactory;

    public u17(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
