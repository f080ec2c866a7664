/*
 * Subclasses implement dispatch to run a Runnable for an ExecutionContext. get and minusKey answer
 * either the BOUNCE key directly or a SubtypeKey whose own or base key matches this element's key,
 * and the key's cast function decides whether this dispatcher counts as that subtype.
 * limitedParallelism wraps this dispatcher once DispatchSupport has checked the limit.
 */
package unnamed;

/**
 * Base class for dispatchers. A dispatcher is itself the interceptor element of the context it
 * is installed in.
 */
public abstract class DispatcherBase extends ContextElementBase implements ContextElement {

    public static final SubtypeKey Key = new SubtypeKey(InterpolatorBase.BOUNCE, new ContextCastLambda(2));

    public DispatcherBase(){
        super(InterpolatorBase.BOUNCE);
    }

    public void dispatchYield(ExecutionContext context, Runnable block) {
        DispatchSupport.dispatchYield(this, context, block);
    }

    public boolean isDispatchNeeded(ExecutionContext context){
        // Only BaseDispatcher instances report that no dispatch is needed; every other dispatcher
        // dispatches by default.
        return !(this instanceof BaseDispatcher);
    }

    public DispatcherBase limitedParallelism(int parallelism, String name){
        DispatchSupport.checkParallelism(parallelism);
        return new LimitedParallelismDispatcher(this, parallelism, name);
    }

    @Override
    public final ContextElement get(ContextKey key){
        if(key instanceof SubtypeKey){
            SubtypeKey abstractKey = (SubtypeKey)key;
            ContextKey thisKey = getKey();
            // A SubtypeKey matches when it is this element's key itself or has it as its base key;
            // otherwise nothing is found.
            if(thisKey != abstractKey && abstractKey.baseKey != thisKey){
                return null;
            }
            // The cast result is returned only when it is a ContextElement; null or anything else
            // falls through to return null.
            ContextElement element = (ContextElement)abstractKey.cast.invoke(this);
            if(element instanceof ContextElement){
                return element;
            }
        } else if(InterpolatorBase.BOUNCE == key){
            return this;
        }
        return null;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key){
        if(key instanceof SubtypeKey){
            SubtypeKey abstractKey = (SubtypeKey)key;
            ContextKey thisKey = getKey();
            if(thisKey != abstractKey && abstractKey.baseKey != thisKey){
                return this;
            }
            // A matching key whose cast yields null leaves the context unchanged.
            if((ContextElement)abstractKey.cast.invoke(this) == null){
                return this;
            }
        } else if(InterpolatorBase.BOUNCE != key){
            return this;
        }
        // Removing a matching key leaves the empty context, because this dispatcher is the
        // context's only element.
        return EmptyContext2.INSTANCE;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + LauncherHelper.identityHexString(this);
    }

    public abstract void dispatch(ExecutionContext context, Runnable block);
}
