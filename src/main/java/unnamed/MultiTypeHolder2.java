package unnamed;

/**
 * Builds a "ClassName{value, value}" description from a chain of holders: head.owner is the first
 * value holder, each holder's owner the next, and tertiaryObject the last one added.
 */
public final class MultiTypeHolder2 {
    public final String className;
    public final MultiTypeHolder head;
    public Object tertiaryObject;

    public MultiTypeHolder2(String className, int headType) {
        this.className = className;
        this.head = new MultiTypeHolder(headType, false);
        this.tertiaryObject = this.head;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(this.className).append('{');
        String separator = "";
        for (MultiTypeHolder holder = (MultiTypeHolder) this.head.owner; holder != null; holder = (MultiTypeHolder) holder.owner) {
            builder.append(separator).append(holder.data);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
