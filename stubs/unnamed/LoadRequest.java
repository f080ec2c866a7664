// Stand-in for Glide's ModelLoader.LoadData (com.github.bumptech.glide:glide).
package unnamed;

public class LoadRequest {
}
