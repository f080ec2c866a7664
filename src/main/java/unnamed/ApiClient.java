package unnamed;

import java.io.IOException;
import java.lang.reflect.Proxy;

/**
 * The client of the app's resource server. The server cannot be reached here: every call the
 * service makes fails at once with an IOException, handed to the call's callback.
 */
public class ApiClient {
    public static String baseUrl;

    public Object createService() {
        return Proxy.newProxyInstance(ResourceService.class.getClassLoader(), new Class[]{ResourceService.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            String path = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : "";
            return new OfflineCall(new RequestUrl(path.startsWith("http") ? path : String.valueOf(baseUrl) + path));
        });
    }

    public static final class OfflineCall implements ApiCall {
        public final ApiCall.Request request;

        public OfflineCall(RequestUrl url) {
            this.request = new ApiCall.Request(url);
        }

        @Override
        public ApiCall.Request request() {
            return this.request;
        }

        @Override
        public void enqueue(Object callback) {
            if (callback instanceof ResponseCallback) {
                ((ResponseCallback) callback).onCallFailed(this, new IOException("No network connection to " + this.request.url));
            }
        }
    }
}
