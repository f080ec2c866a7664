// Stand-in for kotlinx.coroutines' JobSupport as its children see it (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface ParentJob {
    boolean cancelChild(Throwable cause);
}
