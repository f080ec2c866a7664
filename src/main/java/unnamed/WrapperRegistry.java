/*
 * Keeps the current PrimitiveRegistry in an AtomicReference. Each change builds a new TypedHolder
 * from the current state, modifies it and publishes a new registry with set. Writers are
 * synchronized, while readers can call get on the reference without locking.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class WrapperRegistry {
  public static final WrapperRegistry instance = new WrapperRegistry();

  public final AtomicReference<PrimitiveRegistry> state;

  public WrapperRegistry() {
    state = new AtomicReference<>(new PrimitiveRegistry(new TypedHolder(25)));
  }

  /**
   * Synchronized so that two writers cannot build from the same state and lose one change.
   */
  public final synchronized void register(TypeConverterPair constructor) {
      PrimitiveRegistry state = this.state.get();
      TypedHolder holder = new TypedHolder(state);
      holder.registerConstructor(constructor);
      this.state.set(new PrimitiveRegistry(holder));
  }

  public final synchronized void registerWrapper(xp5 wrapper) {
    PrimitiveRegistry state = this.state.get();
    TypedHolder holder = new TypedHolder(state);
    Class<?> primitiveClass = wrapper.b();
    HashMap wrapperMap = (HashMap) holder.state;

    if (wrapperMap.containsKey(primitiveClass)) {
      xp5 existingWrapper = (xp5) wrapperMap.get(primitiveClass);
      // An equal wrapper registered again for the same class leaves the map unchanged. A non-equal
      // one, checked in both directions, goes to throwGeneralSecurity.
      if (!existingWrapper.equals(wrapper) || !wrapper.equals(existingWrapper)) {
        CompatHelper.throwGeneralSecurity(primitiveClass, "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type");
      }
    } else {
      wrapperMap.put(primitiveClass, wrapper);
    }

    this.state.set(new PrimitiveRegistry(holder));
  }
}
