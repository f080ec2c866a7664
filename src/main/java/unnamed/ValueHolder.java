/*
 * Box for one value supplied to the constructor, plus public flag, count and name fields.
 */
package unnamed;

public final class ValueHolder {
  public boolean flag;
  public int count;
  public String name;
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
