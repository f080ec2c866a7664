// Stand-in for Room's RawConnectionAccessor (androidx.room:room-runtime), under a plain name.
package unnamed;

public interface ConnectionAccessor {
    DataType getDataType();
}
