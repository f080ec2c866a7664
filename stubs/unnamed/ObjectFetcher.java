// Stand-in for Glide's UnitModelLoader.UnitFetcher (com.github.bumptech.glide:glide), under a plain name: hands the model on as the data.
package unnamed;

public final class ObjectFetcher implements DataFetcher {
    public final Object resource;

    public ObjectFetcher(Object resource) {
        this.resource = resource;
    }

    @Override
    public void loadData(FetchPriority priority, FetchCallback callback) {
        callback.onDataReady(resource);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return resource.getClass();
    }

    @Override
    public int getDataSource() {
        return 0;
    }
}
