package unnamed;

public interface ThreadContextSaver extends ContextElement {
   Object updateThreadContext(ExecutionContext context);

   void restoreThreadContext(ExecutionContext context, Object oldState);
}
