/*
 * Request builder over GlideRequest that keeps chained calls typed as GlideRequestBuilder: most
 * option overrides just call the superclass and cast the result back. The load methods,
 * withConfig, addListener and prepare return this builder itself, with no cast. All three copy
 * methods copy through super.copyRequest, and scaleStrategy and placeholder route through
 * setOption and transform rather than a matching superclass method.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideRequestBuilder extends GlideRequest {
  public GlideRequestBuilder(Glide glide, ImageRequest requestManager, Class resourceClass, Context context) {

    super(glide, requestManager, resourceClass, context);
  }

  @Override
  public GlideRequest withConfig(RequestConfig cfg) {
    // The config is stored by reference, and the same builder is returned.
    this.config = cfg;
    return this;
  }

  @Override
  public RequestOptionsBase optionalFitCenter() {
    // The cast holds only if the superclass returns this object or another GlideRequestBuilder;
    // anything else throws ClassCastException. The overrides below follow the same pattern.
    return (GlideRequestBuilder) super.optionalFitCenter();
  }

  @Override
  public RequestOptionsBase overrideSize(int width, int height) {
    return (GlideRequestBuilder) super.overrideSize(width, height);
  }

  @Override
  public RequestOptionsBase dontAnimate() {
    return (GlideRequestBuilder) super.dontAnimate();
  }

  @Override
  public RequestOptionsBase dontTransform() {
    return (GlideRequestBuilder) super.dontTransform();
  }

  @Override
  public RequestOptionsBase decode(Class cls) {
    return (GlideRequestBuilder) super.decode(cls);
  }

  @Override
  public RequestOptionsBase setDiskCacheStrategy(CacheKey cacheKey) {
    return (GlideRequestBuilder) super.setDiskCacheStrategy(cacheKey);
  }

  @Override
  public RequestOptionsBase withPolicy(Object policy) {
    return (GlideRequestBuilder) super.withPolicy(policy);
  }

  @Override
  public RequestOptionsBase scaleStrategy(ScaleStrategy strategy) {
    // Goes through this class's setOption, so the strategy is stored under the
    // ScaleStrategy.OPTION key.
    return (GlideRequestBuilder) setOption(ScaleStrategy.OPTION, strategy);
  }

  @Override
  public RequestOptionsBase setOption(OptionKey key, Object obj) {
    return (GlideRequestBuilder) super.setOption(key, obj);
  }

  @Override
  public RequestOptionsBase centerCrop() {
    return (GlideRequestBuilder) super.centerCrop();
  }

  @Override
  public RequestOptionsBase centerInside() {
    return (GlideRequestBuilder) super.centerInside();
  }

  @Override
  public RequestOptionsBase fitCenter() {
    return (GlideRequestBuilder) super.fitCenter();
  }

  @Override
  public RequestOptionsBase errorResource(int i) {
    return (GlideRequestBuilder) super.errorResource(i);
  }

  @Override
  public RequestOptionsBase skipMemoryCache(boolean z) {
    return (GlideRequestBuilder) super.skipMemoryCache(z);
  }

  @Override
  public RequestOptionsBase placeholderResource(int i) {
    return (GlideRequestBuilder) super.placeholderResource(i);
  }

  @Override
  public RequestOptionsBase placeholderDrawable(Drawable drawable) {
    return (GlideRequestBuilder) super.placeholderDrawable(drawable);
  }

  @Override
  public RequestOptionsBase placeholder(ImageTransform treeLifecycle) {
    // The argument goes to transform with the flag true, not to one of the placeholder setters
    // above.
    return (GlideRequestBuilder) transform(treeLifecycle, true);
  }

  @Override
  public RequestOptionsBase priority(FetchPriority fetchPriority) {
    return (GlideRequestBuilder) super.priority(fetchPriority);
  }

  @Override
  public RequestOptionsBase thumbnail(float f) {
    return (GlideRequestBuilder) super.thumbnail(f);
  }

  @Override
  public GlideRequest loadDrawable(ColorDrawable colorDrawable) {
    return (GlideRequestBuilder) super.loadDrawable(colorDrawable);
  }

  @Override
  public GlideRequest loadResource(Integer num) {
    return (GlideRequestBuilder) super.loadResource(num);
  }

  @Override
  public GlideRequest copyRequest() {
    return (GlideRequestBuilder) super.copyRequest();
  }

  @Override
  public RequestOptionsBase cloneRequest() {
    // cloneRequest, clone and copyRequest all produce their copy through super.copyRequest, so
    // they behave alike.
    return (GlideRequestBuilder) super.copyRequest();
  }

  @Override
  public RequestOptionsBase mergeOptions(RequestOptionsBase options) {
    // mergeOptions makes the same call as apply below.
    return (GlideRequestBuilder) super.apply(options);
  }

  @Override
  public GlideRequest apply(RequestOptionsBase options) {
    return (GlideRequestBuilder) super.apply(options);
  }

  @Override
  public RequestOptionsBase optionalCenterCrop() {
    return (GlideRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public RequestOptionsBase optionalCenterInside() {
    return (GlideRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public RequestOptionsBase autoClone() {
    return (GlideRequestBuilder) super.autoClone();
  }

  @Override
  public Object clone() {
    // The copy comes from copyRequest; Object.clone's field copy is not used.
    return (GlideRequestBuilder) super.copyRequest();
  }

  @Override
  public GlideRequest addListener(LoadListener listener) {
    // The superclass result is ignored, and this builder is returned.
    super.addListener(listener);
    return this;
  }

  @Override
  public GlideRequest loadUri(Uri uri) {
    // The load methods set the model and the flag directly, without calling the superclass; the
    // flag is set even for a null argument, so a null model still counts as set.
    this.model = uri;
    this.isModelSet = true;
    return this;
  }

  @Override
  public GlideRequest loadFile(File file) {
    this.model = file;
    this.isModelSet = true;
    return this;
  }

  @Override
  public GlideRequest loadModel(Object obj) {
    this.model = obj;
    this.isModelSet = true;
    return this;
  }

  @Override
  public GlideRequest loadString(String str) {
    this.model = str;
    this.isModelSet = true;
    return this;
  }

  @Override
  public GlideRequest prepare() {
    // Returns this rather than whatever super.prepare returns.
    super.prepare();
    return this;
  }
}
