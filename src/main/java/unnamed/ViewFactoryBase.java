/*
 * Requires subclasses of AppsCompatBase to supply an IconProvider through getPresenter.
 */
package unnamed;

public abstract class ViewFactoryBase extends AppsCompatBase {
    public abstract IconProvider getPresenter();
}
