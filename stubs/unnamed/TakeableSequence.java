// Stand-in for the Kotlin standard library, a sequence that can hand over its elements at once.
package unnamed;

public interface TakeableSequence {
    Object take();
}
