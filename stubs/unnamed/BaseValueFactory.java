// Stand-in for Compose foundation Indication (androidx.compose.foundation:foundation).
package unnamed;

public interface BaseValueFactory {
}
