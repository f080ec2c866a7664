// Stand-in for a Jetpack Compose lambda's owning scope (androidx.compose), under a plain name.
package unnamed;

public class LambdaOwner {
}
