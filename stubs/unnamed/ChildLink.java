// Stand-in for kotlinx.coroutines' ChildHandle (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface ChildLink {
    boolean handleError(Throwable cause);
}
