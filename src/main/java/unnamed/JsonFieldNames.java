package unnamed;

public abstract class JsonFieldNames {
    /**
     * A fixed list of short key names, built once when the class loads.
     */
    public static final pr5 NAMES = pr5.l("nm", "c", "o", "tr", "hd");
}
