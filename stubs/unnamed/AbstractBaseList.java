// Stand-in for protobuf-lite internals (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public abstract class AbstractBaseList extends java.util.AbstractList {
    public boolean isMutable;

    protected AbstractBaseList() {
        this(true);
    }

    protected AbstractBaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
