// Stand-in for AndroidX Room's RoomDatabase (androidx.room:room-runtime).
package unnamed;

public abstract class ViewRef {
}
