package unnamed;

/**
 * One layer of an adaptive icon (drawable), or the page of an icon pack grid with its indicator.
 */
public final class IconLayer {
    public Object drawable;
    public int pageIndex;
    public Object indicator;
    public Object pack;
}
