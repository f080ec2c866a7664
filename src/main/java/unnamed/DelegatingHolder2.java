/*
 * Forwards getSize and getCache to the ViewFactoryBase that each subclass supplies from
 * getDelegate; getCache returns the delegate's presenter.
 */
package unnamed;

public abstract class DelegatingHolder2 extends AppsCompatBase {
  @Override
  public final Integer getSize() {
    return this.getDelegate().getSize();
  }

  public final IconProvider getCache() {
    return this.getDelegate().getPresenter();
  }

  public abstract ViewFactoryBase getDelegate();
}
