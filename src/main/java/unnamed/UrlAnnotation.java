/*
 * Value object for a URL string; equality and the hash both depend only on that string.
 */
package unnamed;

public final class UrlAnnotation {
  public final String url;

  public UrlAnnotation(String url) {
    this.url = url;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UrlAnnotation) {
        String url2 = ((UrlAnnotation) other).url;
        // Calls equals on this url, so a null url throws NullPointerException here and in
        // hashCode.
        if (this.url.equals(url2)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return CalendarMath.appendWithSuffix(new StringBuilder("UrlAnnotation(url="), this.url, ')');
  }
}
