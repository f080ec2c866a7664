// Stand-in for a Compose runtime map value type under a plain name.
package unnamed;

public interface MappedValue {
}
