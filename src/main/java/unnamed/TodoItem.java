/*
 * A to-do entry holding only its done flag; its companion returns a Serializer built for this
 * class.
 */
package unnamed;

public final class TodoItem {
    public static final Companion Companion = new Companion();
    public boolean done;

    public static final class Companion {
        public Serializer serializer() {
            return new Serializer(TodoItem.class);
        }
    }
}
