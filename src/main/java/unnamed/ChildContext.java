/*
 * A context that can produce a copy for a child, or merge a given element into a child context.
 */
package unnamed;

public interface ChildContext extends ThreadContextSaver {
   ChildContext copyForChild();

   CoroutineContext mergeForChild(ContextElement interceptor);
}
