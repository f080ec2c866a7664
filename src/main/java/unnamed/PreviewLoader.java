/*
 * Gathers network and preview helpers in one class; an instance's kind picks the branch some
 * interface methods take. fetchResources, loadRemote and fetchColorIconPack share one pattern:
 * read a cached JSON file, deliver what it holds at once, then ask the service for changes since
 * the version stored in the "req_pref_name" preferences. handleResponse delivers new nodes,
 * rewrites the cache and stores the new version. loadPreview maps a zip URL to a folder under the
 * external "res/preview" directory and shows a local image from it. When none is there, it clears
 * the view, removes older folders and starts one shared download per URL. findPreviewFile and
 * loadBitmap apply the same path rules.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lib.request.JsonResult;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface;
import org.json.JSONObject;

public class PreviewLoader implements TimeSource, InsetsListener, SpeculativeLoadingConfigBoundaryInterface, ObjectCreator {
    /**
     * Selects the branch taken by toString and fromCode; kind 18 makes toString return the
     * SharingStarted.Lazily text.
     */
    public final int kind;

    public PreviewLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Services are cached per base URL in a shared concurrent map: "a/b?x=1#f" is cut at '?' to
     * "a/b", then at '#', and gets a slash to become the key "a/b/". computeIfAbsent runs the
     * mapping only when the key is absent, so a later call for the same base URL returns the
     * earlier service and the client passed then has no effect.
     */
    public static ApiClient getService(RequestClient client, String url) {
        ConcurrentHashMap services = ServiceRegistry.services;
        // base URL without query or fragment, always ending in a slash
        String baseUrl = CollectionStringsKt.substringBefore(CollectionStringsKt.substringBefore(url, '?'), '#');
        String key = !StringUtils.endsWith(baseUrl, "/", false) ? baseUrl.concat("/") : baseUrl;
        ClientBinding binding = new ClientBinding(10, client);
        Object service = services.computeIfAbsent(key, new BindingFunction(binding, 0));
        service.getClass();
        return (ApiClient) service;
    }

    /**
     * Builds a new client on every call. Each client uses a disk cache in the app cache
     * directory's request_cache folder, with 30 second connect and read timeouts and a 300 second
     * write timeout. Interceptors get the application context rather than the caller's, so they
     * keep no reference to a passed activity.
     */
    public static RequestClient buildClient(@NonNull Context context) {
        context.getClass();
        HashMap pending = AppIconCache.bitmapCache;
        File file = new File(context.getCacheDir(), "request_cache");
        HttpCache cache = new HttpCache(file);
        ClientBuilder builder = new RequestClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.cache = cache;
        builder.connectTimeout = DurationChecks.toMillis(30000L, timeUnit);
        builder.writeTimeout = DurationChecks.toMillis(300000L, timeUnit);
        builder.readTimeout = DurationChecks.toMillis(30000L, timeUnit);
        // Variant 0 is registered as a network interceptor and variant 1 as an application
        // interceptor, followed in order by the context and decoding interceptors.
        CacheAwareInterceptor networkCacheInterceptor = new CacheAwareInterceptor(0);
        networkCacheInterceptor.context = context.getApplicationContext();
        builder.networkInterceptors.add(networkCacheInterceptor);
        CacheAwareInterceptor appCacheInterceptor = new CacheAwareInterceptor(1);
        appCacheInterceptor.context = context.getApplicationContext();
        ArrayList arrayList = builder.interceptors;
        arrayList.add(appCacheInterceptor);
        ContextInterceptor contextInterceptor = new ContextInterceptor();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        contextInterceptor.context = applicationContext;
        arrayList.add(contextInterceptor);
        arrayList.add(new ArarDecodingInterceptor());
        return new RequestClient(builder);
    }

    /**
     * Cached nodes reach onCachedNodes synchronously, before any network call is queued. A cache
     * that fails to parse is skipped without a callback and keeps its stored version. The response
     * is handled later by the enqueued adapter, using the same resolved type.
     */
    public static void fetchResources(Context context, @Nullable String baseUrl, @NonNull String fileName, String url, @NonNull Supplier supplier, @NonNull Type type) {
        context.getClass();
        type.getClass();
        ApiClient verService = getService(buildClient(context), baseUrl);
        String cacheData = AppsCompatBase.readCache(context, fileName);
        // builds JsonResult<type>, checking the type argument against its bounds
        Type[] typeArguments = {type};
        TypeVariable<Class<JsonResult>>[] typeParameters = JsonResult.class.getTypeParameters();
        int length = typeParameters.length;
        // JsonResult must declare exactly one type parameter, because exactly one argument is
        // supplied.
        if (1 != length) {
            throw new IllegalArgumentException(JsonResult.class.getName() + " requires " + length
                    + " type arguments, but got 1");
        }
        // An inner non-static JsonResult would need an owner type, and the parameterized type
        // below is built with a null owner.
        if (!Modifier.isStatic(JsonResult.class.getModifiers()) && JsonResult.class.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Raw type " + JsonResult.class.getName()
                    + " is not supported because it requires specifying an owner type");
        }
        // Each argument's raw class must be assignable to the raw class of every bound; an
        // unbounded parameter has the bound Object, so any type passes.
        for (int i = 0; i < length; i++) {
            Type typeArgument = typeArguments[i];
            Objects.requireNonNull(typeArgument, "Type argument must not be null");
            Class rawArgument = TypeResolution.rawType(typeArgument);
            TypeVariable variable = typeParameters[i];
            Type[] bounds = variable.getBounds();
            for (Type bound : bounds) {
                if (!TypeResolution.rawType(bound).isAssignableFrom(rawArgument)) {
                    throw new IllegalArgumentException("Type argument " + typeArgument
                            + " does not satisfy bounds for type variable " + variable + " declared by "
                            + String.valueOf(JsonResult.class));
                }
            }
        }
        // The result is JsonResult<type>, which Gson uses for the cached text here and is handed
        // on for the response.
        ResolvedType resolvedType = new ResolvedType<>(new ParameterizedTypeValue(null, JsonResult.class, typeArguments));
        // Versions are stored per file under fileName + "version"; a file never fetched reads 0.
        int version = context.getSharedPreferences("req_pref_name", Context.MODE_PRIVATE).getInt(fileName + "version", 0);
        Type resultType = resolvedType.type;
        if (cacheData.length() > 0) {
            try {
                ArrayList nodes = ((JsonResult) new com.google.gson.Gson().fromJson(cacheData, resultType)).getNodes();
                if (nodes != null) {
                    supplier.onCachedNodes(nodes);
                }
            } catch (Throwable e) {
            }
        } else {
            // Without cached text the stored version is dropped, so the server is asked for
            // everything since 0 and the cache can be rebuilt.
            version = 0;
        }

        ResourceService service = (ResourceService) verService.createService();
        // An empty url path fetches the base URL with no version; any other path sends the
        // version.
        if (url.length() == 0) {
            service.fetch(baseUrl).enqueue(new ResourceCallbackAdapter(context, fileName, supplier, resultType));
        } else {
            service.fetchSince(url, String.valueOf(version)).enqueue(new ResourceCallbackAdapter(context, fileName, supplier, resultType));
        }
    }

    /**
     * fetchResources for a widget list: cached nodes go to onWidgetsLoaded, fetched nodes to
     * onWidgetsUpdated and failures to onWidgetsFailed.
     */
    public static void loadRemote(Context context, String baseUrl, String fileName, String url, WidgetListCallback callback, Type type) {
        fetchResources(context, baseUrl, fileName, url, new Supplier() {
            @Override
            public Object get() {
                return callback;
            }

            @Override
            public void onCachedNodes(ArrayList nodes) {
                callback.onWidgetsLoaded(nodes);
            }

            @Override
            public void onNodesLoaded(ArrayList nodes) {
                callback.onWidgetsUpdated(nodes);
            }

            @Override
            public void onError(Throwable error) {
                callback.onWidgetsFailed(error);
            }
        }, type);
    }

    /**
     * Same cache-then-update flow as fetchResources with a fixed cache file. The cached text goes
     * to the helper's own parser rather than through JsonResult, and the reply is handled by a
     * TypedHolder of variant 28.
     */
    public static void fetchColorIconPack(Context context, @NonNull String urlPath, @NonNull LauncherMultiHelper helper) {
        context.getClass();
        ApiClient verService = getService(buildClient(context), "https://assets.example/color-iconpack/");
        String cacheData = AppsCompatBase.readCache(context, "color_iconpack.json");
        int version = context.getSharedPreferences("req_pref_name", Context.MODE_PRIVATE).getInt("color_iconpack.json" + "version", 0);
        if (cacheData.length() > 0) {
            try {
                helper.parseIconPackJson(cacheData);
            } catch (Throwable e) {
            }
        } else {
            version = 0;
        }
        ((ResourceService) verService.createService()).fetchSince(urlPath, String.valueOf(version)).enqueue(new TypedHolder(28, context, helper, false));
    }

    /**
     * A positive radius adds a centre crop followed by rounded corners of that radius as one
     * combined transform; zero or a negative radius loads the image unchanged.
     */
    public static void loadImageInto(@NonNull Context context, View target, File file, int radius) {
        Objects.toString(file);
        RequestConfig requestConfig = com.bumptech.glide.Glide.f(context).q(file).w(null);
        requestConfig.getClass();
        GlideRequest glideRequest = (GlideRequest) requestConfig;
        if (radius > 0) {
            glideRequest.applyOptions(new TransformOptions().transform(new CombinedTransform(new CenterCropTransform(), new RoundedCornersTransform(radius)), true));
        }
        glideRequest.into(new PreviewViewTarget(target));
    }

    /**
     * An empty URL or the literal text "null" clears the target: an ImageView's drawable, a
     * TextView's top compound drawable, or any other view's background.
     */
    public static void loadPreview(@NonNull Context context, @NonNull View target, @NonNull String name, @NonNull String url, int radius) {
        if (url.length() == 0 || url.equals("null")) {
            if (target instanceof ImageView) {
                ((ImageView) target).setImageDrawable(null);
                return;
            } else if (target instanceof TextView) {
                TextView textView = (TextView) target;
                textView.getCompoundDrawables()[1] = null;
                // Reapplies the left, right and bottom compound drawables with the top one set to
                // null.
                textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], null, textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
                return;
            } else {
                target.setBackgroundDrawable(null);
                return;
            }
        }

        File resDir = new File(context.getExternalFilesDir(null), "res");
        // Index of the last '?', or the URL length when there is none, so the name and query
        // slices below work either way.
        int queryStart = CollectionStringsKt.lastIndexOf(6, url, "?");
        if (queryStart == -1) {
            queryStart = url.length();
        }

        // Non-zip URLs are handed to Glide directly and skip the local preview lookup below.
        if (!CollectionStringsKt.contains(url, ".zip", false)) {
            RequestConfig requestConfig = com.bumptech.glide.Glide.d(context).e(context).t(url).w(null);
            requestConfig.getClass();
            GlideRequest glideRequest = (GlideRequest) requestConfig;
            if (radius > 0) {
                glideRequest.applyOptions(new TransformOptions().transform(new CombinedTransform(new CenterCropTransform(), new RoundedCornersTransform(radius)), true));
            }
            glideRequest.into(new RemotePreviewViewTarget(target));
            return;
        }

        // Takes the file name between the last '/' and the query. For a URL ending in
        // /blue.zip?v=123456789 this gives "blue.zip", then "blue", and the query adds "v=12345",
        // giving the folder "bluev=12345".
        String substring = url.substring(CollectionStringsKt.lastIndexOf(6, url, "/") + 1, queryStart);
        // As a regular expression the dot matches any character, so any character followed by zip
        // is removed, not only ".zip".
        Pattern compile = Pattern.compile(".zip");
        substring.getClass();
        String baseName = compile.matcher(substring).replaceAll("");
        baseName.getClass();
        String argString = baseName;
        if (queryStart < url.length()) {
            // up to seven characters of the query make the folder name unique per version
            int end = Math.min(queryStart + 8, url.length());
            String suffix = url.substring(queryStart + 1, end);
            suffix.getClass();
            argString = argString + suffix;
        }
        File previewDir = new File(new File(resDir, "preview"), argString);
        // Extensions are tried in the order png, 9.png, jpg, jpeg, svg, and the first existing
        // file wins. When none exists, previewFile is left on the svg path, which is what gets
        // recorded as the expected file below.
        File previewFile = new File(previewDir, name + ".png");
        previewFile.getPath();
        if (!previewFile.exists()) {
            previewFile = new File(previewDir, name + ".9.png");
            if (!previewFile.exists()) {
                previewFile = new File(previewDir, name + ".jpg");
                if (!previewFile.exists()) {
                    previewFile = new File(previewDir, name + ".jpeg");
                    if (!previewFile.exists()) {
                        previewFile = new File(previewDir, name + ".svg");
                    }
                }
            }
        }

        if (previewFile.exists()) {
            // Clearing both tags removes any pending URL and path left on a reused view before the
            // local image loads.
            target.setTag(R.id.preview_tag_id, null);
            target.setTag(R.id.preview_tag_file_path, null);
            loadImageInto(context, target, previewFile, radius);
        } else {
            // remove outdated preview folders of the same resource
            File previewRoot = new File(resDir, "preview");
            FileNameFilter nameFilter = new FileNameFilter(baseName, 1);
            File[] listFiles = previewRoot.listFiles(nameFilter);
            if (listFiles != null) {
                // Directories have their children deleted recursively before the directory itself.
                // A failure on one entry is swallowed, so the remaining entries are still
                // processed.
                for (File fileItem : listFiles) {
                    try {
                        fileItem.getClass();
                        if (fileItem.exists()) {
                            if (fileItem.isDirectory()) {
                                File[] children = fileItem.listFiles();
                                children.getClass();
                                for (File child : children) {
                                    child.getClass();
                                    AppsCompatBase.deleteRecursive(child);
                                }
                            }
                            fileItem.delete();
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            // Clears the target while the download runs, the same way as for an empty URL.
            if (target instanceof ImageView) {
                ((ImageView) target).setImageDrawable(null);
            } else if (target instanceof TextView) {
                TextView textView2 = (TextView) target;
                textView2.getCompoundDrawables()[1] = null;
                textView2.setCompoundDrawablesWithIntrinsicBounds(textView2.getCompoundDrawables()[0], null, textView2.getCompoundDrawables()[2], textView2.getCompoundDrawables()[3]);
            } else {
                WeakHashMap animators = ViewAccess.animators;
                target.setBackground(null);
            }
            // bitmapCache maps each URL to the views waiting for it. Checking and inserting under
            // its lock means only the first caller for a URL starts a download. Views are held
            // weakly, so a waiting view can still be garbage-collected.
            synchronized (AppIconCache.bitmapCache) {
                if (AppIconCache.bitmapCache.containsKey(url)) {
                    // a download for this url is already running; just wait for it
                    ArrayList arrayList = (ArrayList) AppIconCache.bitmapCache.get(url);
                    // Tags record the URL and expected file this view now waits for; a later call
                    // for the same view with another URL overwrites them.
                    target.setTag(R.id.preview_tag_id, url);
                    target.setTag(R.id.preview_tag_file_path, previewFile.getPath());
                    arrayList.getClass();
                    arrayList.add(new WeakReference(target));
                    return;
                } else {
                    ArrayList waitingViews = new ArrayList();
                    target.setTag(R.id.preview_tag_id, url);
                    target.setTag(R.id.preview_tag_file_path, previewFile.getPath());
                    waitingViews.add(new WeakReference(target));
                    AppIconCache.bitmapCache.put(url, waitingViews);
                }
            }
            // Reached only by the caller that created the waiting list, so concurrent callers for
            // one URL share a single task on the io executor.
            PreviewDownloadTask task = new PreviewDownloadTask(url, previewDir, context, radius, 1);
            BackgroundExecutors.io.execute(task);
        }

    }

    @Nullable
    public static Bitmap loadBitmap(@NonNull Context context, @NonNull String name, @NonNull String url) {
        try {
            // edge length used when the SVG declares no size
            Number fallbackSize = 400;
            File findPreviewFile = findPreviewFile(context, name, url);
            if (findPreviewFile == null) {
                return null;
            }
            if (StringUtils.endsWith(findPreviewFile.getName(), "svg", false)) {
                SvgParser svgParser = new SvgParser();
                SvgDocument document;
                try (FileInputStream fileInputStream = new FileInputStream(findPreviewFile)) {
                    document = svgParser.parse(fileInputStream);
                }
                // intValue truncates the float size, so a declared width of 99.7 gives 99 pixels.
                Number width = document.getWidth() > 0.0f ? Float.valueOf(document.getWidth()) : fallbackSize;
                Number height = document.getHeight() > 0.0f ? Float.valueOf(document.getHeight()) : fallbackSize;
                Bitmap createBitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
                createBitmap.getClass();
                document.renderToCanvas(new Canvas(createBitmap));
                return createBitmap;
            }
            try (FileInputStream imageStream = new FileInputStream(findPreviewFile)) {
                return BitmapFactory.decodeStream(imageStream);
            }
        } catch (Throwable e) {
            // Rethrows the original exception, checked or not, without wrapping it.
            throw rethrowUnchecked(e);
        }
    }

    @Nullable
    public static File findPreviewFile(@NonNull Context context, @NonNull String name, @NonNull String url) {
        if (url.length() == 0 || url.equals("null")) {
            return null;
        }
        File externalFilesDir = context.getExternalFilesDir(null);
        File resDir = new File(externalFilesDir, "res");
        int queryStart = CollectionStringsKt.lastIndexOf(6, url, "?");
        if (queryStart == -1) {
            queryStart = url.length();
        }
        String substring = url.subSequence(CollectionStringsKt.lastIndexOf(6, url, "/") + 1, queryStart).toString();
        Pattern compile = Pattern.compile(".zip");
        substring.getClass();
        String baseName = compile.matcher(substring).replaceAll("");
        baseName.getClass();
        String concat = baseName;
        if (queryStart < url.length()) {
            int end = Math.min(queryStart + 8, url.length());
            String suffix = url.substring(queryStart + 1, end);
            suffix.getClass();
            concat = baseName.concat(suffix);
        }
        File previewDir = new File(new File(resDir, "preview"), concat);
        File pngFile = new File(previewDir, name + ".png");
        if (pngFile.exists()) {
            return pngFile;
        }
        File ninePatchFile = new File(previewDir, name + ".9.png");
        if (ninePatchFile.exists()) {
            return ninePatchFile;
        }
        File jpgFile = new File(previewDir, name + ".jpg");
        if (jpgFile.exists()) {
            return jpgFile;
        }
        File jpegFile = new File(previewDir, name + ".jpeg");
        if (jpegFile.exists()) {
            return jpegFile;
        }
        File svgFile = new File(previewDir, name + ".svg");
        if (svgFile.exists()) {
            return svgFile;
        }
        return null;
    }

    /**
     * Pairs the index and value in a new TypedInsets on each call.
     */
    public static final TypedInsets newRequestKey(int index, String value) {
        WeakHashMap instances = ViewInsetsState.instances;
        return new TypedInsets(index, value);
    }

    /**
     * Deletes any existing file before downloading and passes a callback list holding only this
     * callback. Repeated calls for one URL therefore each start their own download, unlike
     * enqueueDownload.
     */
    public static void downloadFile(Context context, String url, File file, TaskCallback taskCallback) {
        context.getClass();
        url.getClass();
        ResourceService service = (ResourceService) getService(buildClient(context), "https://files.example/").createService();
        ArrayList arrayList = new ArrayList();
        if (file.exists()) {
            file.delete();
        }
        arrayList.add(taskCallback);
        service.download(url).enqueue(new DownloadCallback(file, arrayList, taskCallback, 17));
    }

    /**
     * An empty URL returns without any callback, and a file that already exists with content calls
     * onReady at once with no request. labelCache maps each URL to its waiting callbacks: the
     * first caller creates the list and starts the download. Every caller, the first included, is
     * then added to that list.
     */
    public static void enqueueDownload(Context context, String url, File file, TaskCallback taskCallback) {
        context.getClass();
        url.getClass();
        if (url.length() != 0) {
            if (file.exists() && file.length() > 0) {
                taskCallback.onReady();
                return;
            }
            ResourceService service = (ResourceService) getService(buildClient(context), "https://files.example/").createService();
            HashMap hashMap = AppIconCache.labelCache;
            if (!hashMap.containsKey(url)) {
                // first request for this url starts the download; later ones only register
                ArrayList arrayList = new ArrayList();
                hashMap.put(url, arrayList);
                ApiCall call = service.download(url);
                SharedDownloadCallback downloadCallback = new SharedDownloadCallback();
                downloadCallback.targetFile = file;
                downloadCallback.callbacks = arrayList;
                downloadCallback.url = url;
                downloadCallback.callback = taskCallback;
                call.enqueue(downloadCallback);
            }
            ArrayList waitingCallbacks = (ArrayList) hashMap.get(url);
            if (waitingCallbacks != null) {
                waitingCallbacks.add(taskCallback);
            }
        }
    }

    /**
     * A null body reports "response is null"; an empty body or "[]" returns without any callback.
     * Nodes are delivered before the cache is written and the version parsed. So a body whose
     * version is missing or not an integer still reaches onNodesLoaded and the cache, then reports
     * onError with no version stored. With version "12" the value 12 is committed, and
     * fetchResources sends it next time.
     */
    public static final void handleResponse(Context context, String fileName, TaskArgs taskArgs, Supplier supplier, Type type) {
        HashMap pending = AppIconCache.bitmapCache;
        ResponseHolder responseHolder = (ResponseHolder) taskArgs.body;
        if (responseHolder != null) {
            String responseText = responseHolder.readString();
            if (responseText.length() != 0 && !TextUtils.equals("[]", responseText)) {
                try {
                    new JSONObject(responseText).toString(2);
                } catch (Throwable e) {
                }

                Object outcome;
                try {
                    JsonResult jsonResult = (JsonResult) new com.google.gson.Gson().fromJson(responseText, type);
                    ArrayList nodes = jsonResult.getNodes();
                    if (nodes != null) {
                        supplier.onNodesLoaded(nodes);
                    }
                    AppsCompatBase.writeCache(context, fileName, responseText);
                    String version = jsonResult.getVersion();
                    version.getClass();
                    int parseInt = Integer.parseInt(version);
                    // commit writes synchronously, so the version is saved before this method
                    // returns.
                    context.getSharedPreferences("req_pref_name", Context.MODE_PRIVATE).edit().putInt(fileName + "version", parseInt).commit();
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    outcome = new ResultFailure(e);
                }

                Throwable error = ResultChecks.exceptionOrNull(outcome);
                if (error != null) {
                    supplier.onError(error);
                    return;
                }
                return;
            }
            return;
        }
        supplier.onError(new Throwable("response is null"));
    }

    /**
     * Wraps the value with zero insets on every side.
     */
    public static final WindowInsetsHolder newRequestToken(int index, String value) {
        WeakHashMap instances = ViewInsetsState.instances;
        return new WindowInsetsHolder(new InsetsValues(0, 0, 0, 0), value);
    }

    /**
     * Keeps one ViewInsetsState per View in a weak map under its lock, so recompositions reuse it
     * and it can be collected with the view. The remembered handler is rebuilt when the state or
     * view changes or nothing is remembered yet, and the disposable effect is keyed on the state.
     */
    public static ViewInsetsState rememberPreviewState(@NonNull ComposerScope composerScope) {
        ComposerLocal composerLocal = AndroidCompositionLocals_androidKt.f;
        ComposerState composer = (ComposerState) composerScope;
        View view = (View) composer.consume(composerLocal);
        WeakHashMap weakHashMap = ViewInsetsState.instances;
        ViewInsetsState insetsState;
        synchronized (ViewInsetsState.instances) {
            Object obj = ViewInsetsState.instances.get(view);
            if (obj == null) {
                obj = new ViewInsetsState(view);
                ViewInsetsState.instances.put(view, obj);
            }
            insetsState = (ViewInsetsState) obj;
        }
        boolean changed = composer.changed(insetsState) | composer.changed(view);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ClientMode.EMPTY) {
            remembered = new LambdaHandler(13, insetsState, view);
            composer.updateRememberedValue(remembered);
        }
        EffectRunner.disposableEffect(insetsState, (UnaryFunction) remembered, composer);
        return insetsState;
    }

    public void onStateChanged(StateSource source, int start, int count) {
    }

    @Override
    public long now() {
        // Milliseconds since boot, including deep sleep and unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Copies length bytes from start. Past the end of the array the copy is padded with zeros:
     * start 2 and length 5 on a 4-byte array yields 2 real bytes and 3 zeros. A start beyond the
     * array length throws.
     */
    public byte[] copyRange(byte[] bytes, int start, int length) {
        return Arrays.copyOfRange(bytes, start, length + start);
    }

    @Override
    public Object create() {
        return new LockedResource();
    }

    public Object fromCode(int code) {
        switch (this.kind) {
            case 26:
                ads_mobile_sdk.gc2 population = ads_mobile_sdk.gc2.a(code);
                return population == null ? ads_mobile_sdk.gc2.USER_POPULATION_UNSPECIFIED : population;
            default:
                ads_mobile_sdk.wu0 tag = code != 0 ? null : ads_mobile_sdk.wu0.TAG_UNKNOWN;
                return tag == null ? ads_mobile_sdk.wu0.UNRECOGNIZED : tag;
        }
    }

    @Override
    public int getMaxPrefetches() {
        throw null;
    }

    @Override
    public int getMaxPrerenders() {
        throw null;
    }

    @Override
    public int getPrefetchTTLSeconds() {
        throw null;
    }

    /**
     * Checks once without the lock and again inside it, so callers synchronizing on this loader
     * create the helper at most once between them.
     */
    public LauncherMultiHelper getSingleton() {
        LauncherMultiHelper launcherMultiHelper = LauncherMultiHelper.volatileInstance;
        if (launcherMultiHelper == null) {
            synchronized (this) {
                launcherMultiHelper = LauncherMultiHelper.volatileInstance;
                if (launcherMultiHelper == null) {
                    LauncherMultiHelper created = new LauncherMultiHelper(1);
                    LauncherMultiHelper.volatileInstance = created;
                    launcherMultiHelper = created;
                }
            }
        }
        return launcherMultiHelper;
    }

    /**
     * Same double check as getSingleton; the store is built from the application context, so it
     * does not keep the caller's context.
     */
    public PreferenceStore getStore(Context context) {
        context.getClass();
        PreferenceStore store = PreferenceStore.instance;
        if (store == null) {
            synchronized (this) {
                store = PreferenceStore.instance;
                if (store == null) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    store = new PreferenceStore(applicationContext);
                    PreferenceStore.instance = store;
                }
            }
        }
        return store;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        view.setPadding(0, 0, 0, 0);
        return insets;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    public ValueStream createFlow(CountState count) {
        batteryClipView block = new batteryClipView(count, null, 12);
        return new BlockStream(0, block);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

}
