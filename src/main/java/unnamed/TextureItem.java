package unnamed;

/**
 * A texture of the icon studio, named like its bundled drawable or its file under
 * icon_studio/texture.
 */
public final class TextureItem {
    public final String name;

    public TextureItem(String name) {
        this.name = name;
    }
}
