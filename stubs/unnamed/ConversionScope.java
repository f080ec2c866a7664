// Stand-in for Compose runtime's SaverScope (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public interface ConversionScope {
}
