// Stand-in for Jetpack Compose runtime CompositionLocalMap (androidx.compose.runtime), under its obfuscated name.
package unnamed;

public final class tg5 implements EvaluationScope {
}
