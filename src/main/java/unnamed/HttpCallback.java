/*
 * Outcome callback for an HTTP request: response, failure or cancellation.
 */
package unnamed;

public interface HttpCallback {
  void handleHttpResponse(HttpResponse response);

  void failed(Throwable e);

  void cancelled();
}
