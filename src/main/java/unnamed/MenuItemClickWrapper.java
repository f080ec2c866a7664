/*
 * Adapts menu clicks either to a method called by reflection or to a listener that expects wrapped
 * items. After the no-argument constructor, handler must be set to a Method and listener to the
 * object that method is invoked on. That constructor leaves both null, so a click before they are
 * set fails.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

// Mode 0 invokes a reflected method on a target object; mode 1 forwards the wrapped item to a listener.
public final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter list of a method that takes a single MenuItem.
     */
    public static final Class[] menuItemParamTypes = {MenuItem.class};

    public final int mode;
    public Object handler;
    public Object listener;

    public MenuItemClickWrapper() {
        this.mode = 0;
    }

    public MenuItemClickWrapper(MenuItemHandler handler, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem unwrapped) {
        switch (this.mode) {
            case 0:
                boolean handled = false;
                Object obj = this.listener;
                Method method = (Method) this.handler;
                try {
                    // A boolean-returning method decides the result itself. Any other return type,
                    // void included, counts as handled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        handled = ((Boolean) method.invoke(obj, unwrapped)).booleanValue();
                    } else {
                        method.invoke(obj, unwrapped);
                        handled = true;
                    }
                    return handled;
                } catch (Exception e) {
                    ErrorReporter2.report(e);
                    return handled;
                }
            default:
                // The listener gets the item wrapped by the handler, not the raw item.
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemHandler) this.handler).wrapItem(unwrapped));
        }
    }
}
