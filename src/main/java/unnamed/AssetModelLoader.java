package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

public final class AssetModelLoader implements ResultFactory {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherSource factory;

    public AssetModelLoader(int kind, AssetManager assetManager, AssetFetcherSource factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Any model that is not a Uri throws ClassCastException here.
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final LoadRequest create(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        return new LoadRequest(new ObjectKey(uri), factory.buildFromAsset(assetManager, uri.toString().substring("file:///android_asset/".length())));
    }
}
