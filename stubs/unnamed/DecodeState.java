// Stand-in for kotlinx.coroutines' SelectClause1 (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface DecodeState {
}
