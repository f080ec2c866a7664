package unnamed;

public final class ArrayEntryIterator extends FragmentView {
   public final EntryMap owner;

   public ArrayEntryIterator(EntryMap owner) {
      this.owner = owner;
   }

   // Keys and values are stored interleaved, so each step consumes two slots.
   @Override
   public final Object next() {
      int index = this.index;
      this.index = index + 2;
      Object[] keysAndValues = this.keysAndValues;
      // Assumes index is even and index + 1 is within the array. The returned entry is bound to
      // owner.
      Object key = keysAndValues[index];
      Object value = keysAndValues[index + 1];
      EntryMap owner = this.owner;
      return new MutableMapEntry(owner, key, value);
   }
}
