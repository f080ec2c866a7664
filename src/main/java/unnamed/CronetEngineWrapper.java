/*
 * Adapts the experimental Cronet engine API so that newUrlRequestBuilder hands this engine to an
 * EngineRequestBuilder. createRequest is the abstract hook that receives every request setting as
 * one flat parameter list, so each subclass decides how the request object is made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineWrapper extends ExperimentalCronetEngine {

    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new EngineRequestBuilder(url, callback, executor, this);
    }

    /**
     * The boolean "Set" flags sit beside their tag and uid values, which tells a real value of 0
     * apart from no value; executor2 is a second Executor, separate from the callback executor.
     */
    public abstract ExperimentalUrlRequest createRequest(
            String url,
            UrlRequest.Callback callback,
            Executor executor,
            int priority,
            ArrayList requestAnnotations,
            boolean disableCache,
            boolean disableConnectionMigration,
            boolean trafficStatsTagSet,
            int trafficStatsTag,
            boolean trafficStatsUidSet,
            int trafficStatsUid,
            RequestFinishedInfo.Listener listener,
            long connectTimeoutMs,
            String method,
            ArrayList headers,
            UploadDataProvider uploadDataProvider,
            Executor executor2);
}
