/*
 * Turns a resource id into a URI of the form package/type/entry and passes that URI to the
 * delegate factory. An id that cannot be resolved yields null instead of a request.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

/**
 * Loads integer resource ids by turning them into android.resource URIs for the delegate.
 */
public final class ResourceIdLoader implements ResultFactory {
  public final Resources resources;
  public final ResultFactory delegate;

  public ResourceIdLoader(Resources resources, ResultFactory delegate) {
    this.resources = resources;
    this.delegate = delegate;
  }

  @Override
  public boolean canHandle(Object model) {
    // Accepts every model; a model that is not an Integer fails the cast.
    Integer resId = (Integer) model;
    return true;
  }

  @Override
  public LoadRequest create(Object model, int arg1, int arg2, LoadOptions options) {
    Integer resId = (Integer) model;
    Resources res = this.resources;
    Uri data = null;
    try {
      data =
              Uri.parse(
                      "android.resource://"
                              + res.getResourcePackageName(resId)
                              + '/'
                              + res.getResourceTypeName(resId)
                              + '/'
                              + res.getResourceEntryName(resId));
    } catch (Resources.NotFoundException e) {
      // A missing id is swallowed here, so data stays null.
      Log.isLoggable("ResourceLoader", Log.WARN);
    }

    // When the id could not be resolved, null is returned and the delegate is never called.
    return data != null ? delegate.create(data, arg1, arg2 , options) : null;
  }
}
