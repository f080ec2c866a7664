/*
 * Wraps another ResultFactory so it accepts only http and https URIs. canHandle checks the URI's
 * scheme against a fixed set, and create turns the URI into a RemoteUrl of its string form, then
 * delegates with the same size and options.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoaderFilter implements ResultFactory {
   public static final Set allowedSchemes;
   public final ResultFactory delegate;

   static {
      allowedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
   }

   public HttpUriLoaderFilter(ResultFactory delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean canHandle(Object uri) {
      // A URI without a scheme gives null, which the set does not contain, so it is rejected.
      return allowedSchemes.contains(((Uri)uri).getScheme());
   }

   @Override
   public final LoadRequest create(Object uri, int width, int height, LoadOptions options) {
      Uri inputUri = (Uri)uri;
      return this.delegate.create(new RemoteUrl(inputUri.toString()), width, height, options);
   }
}
