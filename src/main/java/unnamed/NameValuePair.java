/*
 * Copies name and value from a PairSource and casts each to String, so a value of any other type
 * throws ClassCastException.
 */
package unnamed;

public final class NameValuePair {
  public final String name;
  public final String value;

  public NameValuePair(PairSource source) {
    this.name = (String) source.name;
    this.value = (String) source.value;
  }
}
