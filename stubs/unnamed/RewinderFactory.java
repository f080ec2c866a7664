// Stand-in for Glide's DataRewinder.Factory (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public interface RewinderFactory {
    Class getDataClass();

    pl1 buildLoadData(Object data);
}
