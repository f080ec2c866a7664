/*
 * Factory whose type picks between two load requests. Type 0 keys the request on the source object
 * and fetches that object. Any other type uses a WallpaperKey with a null manager and a zero flag,
 * with a FileEncoder. canHandle returns true for every type.
 */
package unnamed;

public final class ResourceLoaderFactory2 implements ResultFactory {
  /**
   * Shared instance of type 0.
   */
  public static final ResourceLoaderFactory2 DEFAULT_LOADER = new ResourceLoaderFactory2(0);
  public final int type;

  public ResourceLoaderFactory2(int type) {
    this.type = type;
  }

  @Override
  public final boolean canHandle(Object source) {
    switch (this.type) {
      case 0:
        return true;
      default:
        // A non-zero type still returns true, but first casts the source, so a source of another
        // class throws ClassCastException.
        AbstractSource abstractSource = (AbstractSource) source;
        return true;
    }
  }

  @Override
  public final LoadRequest create(
      Object source, int width, int height, LoadOptions options) {
    switch (this.type) {
      case 0:
        return new LoadRequest(new ObjectKey(source), new ObjectFetcher(source));
      default:
        ((AbstractSource) source).getClass();
        WallpaperKey wallpaperKey = new WallpaperKey();
        wallpaperKey.wallpaperManager = null;
        wallpaperKey.flag = 0;
        return new LoadRequest(wallpaperKey, new FileEncoder());
    }
  }
}
