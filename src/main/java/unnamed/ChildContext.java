package unnamed;

/**
 * Context element that can be copied for a child or merged with an interceptor.
 */
public interface ChildContext extends ThreadContextElement {
   ChildContext copyForChild();

   CoroutineContext mergeForChild(ContinuationInterceptor interceptor);
}
