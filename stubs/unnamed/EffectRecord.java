// Stand-in for the kotlinx.coroutines dispatcher a delayed resume runs on (kotlinx-coroutines-core), under a plain name.
package unnamed;

public class EffectRecord {
}
