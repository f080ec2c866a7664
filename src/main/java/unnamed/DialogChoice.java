package unnamed;

public abstract class DialogChoice {
    public Object value;

    public abstract void apply(Object value);
}
