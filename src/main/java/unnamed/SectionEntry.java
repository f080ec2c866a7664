package unnamed;

public final class SectionEntry {
    public String label;
    public LayoutSpan span;
    public float offset;
}
