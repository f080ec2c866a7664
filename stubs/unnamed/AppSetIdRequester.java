// Stand-in for Play services' app set ID client (com.google.android.gms:play-services-appset internals) under a plain name: there is no app set ID service, so a request fails.
package unnamed;

public final class AppSetIdRequester {
    public final AppSetIdRequester fallback;

    public AppSetIdRequester(AppSetIdRequester fallback) {
        this.fallback = fallback;
    }

    public Task requestAppSetIdInfo() {
        CompletedTask task = new CompletedTask();
        task.setException(new ApiException(new ApiException.Status(17, "API: AppSet.API is not available on this device.")));
        return task;
    }
}
