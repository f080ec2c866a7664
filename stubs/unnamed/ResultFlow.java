// Stand-in for kotlinx.coroutines Flow (kotlinx-coroutines-core), under the plain name the files use.
package unnamed;

public interface ResultFlow {
}
