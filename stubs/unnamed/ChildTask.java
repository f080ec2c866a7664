// Stand-in for kotlinx.coroutines' ChildJob (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface ChildTask {
    void cancelFromParent(ParentJob parent);
}
