// Stand-in for Guava's FluentFuture (com.google.guava:guava) under its obfuscated name.
package unnamed;

public abstract class oi2 implements ja4 {
}
