/*
 * Abstract callback that receives a CallbackEvent through its single onEvent method.
 */
package unnamed;

public abstract class AbstractEventCallback {

    public abstract void onEvent(CallbackEvent reedSwitchEvent);
}
