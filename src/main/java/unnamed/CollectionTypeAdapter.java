/*
 * Encodes a Collection as one nested scope in which the element codec writes each element, and
 * decodes such a scope back into an ArrayList. Every scope and element uses the same
 * ListDescriptor, built once from the element codec's own state. Decoding reads indices from the
 * nested reader until it reports -1. In map mode it also records each key in the holder's
 * MapStorage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CollectionTypeAdapter implements ValueCodec {

  public final ValueCodec actualCodec;
  public final ListDescriptor factory;

  public CollectionTypeAdapter(ValueCodec actualCodec) {
    this.actualCodec = Objects.requireNonNull(actualCodec);
    this.factory = new ListDescriptor(Objects.requireNonNull(actualCodec.createState()));
  }

  @Override
  public void accept(JsonScopeWriter writer, Object value) {
    Object collection = value;
    Collection<?> values = (Collection<?>) Objects.requireNonNull(collection);
    int total = values.size();
    final ScopeDescriptor src = createState();
    JsonScopeWriter nestedWriter = writer.nextScope(src);
    int idx = 0;
    // The loop runs as many times as the size taken above and calls next() once per pass.
    for (Iterator<?> it = ((Collection<?>) Objects.requireNonNull(value)).iterator(); idx < total; idx++) {
      final ScopeDescriptor itemSrc = createState();
      final Object item = it.next();
      nestedWriter.writeElement(itemSrc, idx, actualCodec, item);
    }
    nestedWriter.writeClose(src);
  }

  @Override
  public Object decode(ValueDecoder in) {
    List<Object> lst = new ArrayList<>();
    // The list is still empty here, so bound is 0 and i equals the index just read.
    int bound = lst.size();

    ValueDecoder elemReader = in.enter(createState());
    while (true) {
      int curIdx = elemReader.nextIndex(createState());
      if (curIdx == -1) break;
      int i = curIdx + bound;
      IterableWrapperSafe iterable = (IterableWrapperSafe) elemReader.holder;
      MapStorage mp = (MapStorage) iterable.storage;
      ValueCodec codec = actualCodec;
      // In map mode the even indices hold the keys.
      boolean isKey = elemReader.kind == ScopeType.MAP && (i & 1) == 0;
      if (isKey) {
        if (((int[]) mp.hashes)[mp.slot] == -2) {
          ((Object[]) mp.values)[mp.slot] = ModeHolder.FOURTH;
        }
      }
      Object v = elemReader.readValue(codec);
      if (isKey) {
        // A slot already marked -2 is overwritten in place. Otherwise the slot advances, and both
        // arrays double when it reaches their length: for example, slot 3 of a 4-long array
        // becomes 4 and the arrays grow to 8.
        if (((int[]) mp.hashes)[mp.slot] != -2) {
          // move to the next slot, doubling both arrays when they are full
          int slot = ++mp.slot;
          Object[] values = (Object[]) mp.values;
          if (slot == values.length) {
            int newSize = slot * 2;
            mp.values = Arrays.copyOf(values, newSize);
            mp.hashes = Arrays.copyOf((int[]) mp.hashes, newSize);
          }
        }
        int slot = mp.slot;
        ((Object[]) mp.values)[slot] = v;
        ((int[]) mp.hashes)[slot] = -2;
      }
      // List.add(i, v) needs i no greater than the list size, so indices must arrive in order from
      // 0.
      lst.add(i, v);
    }
    elemReader.exit(createState());

    return lst;
  }

  @Override public final ScopeDescriptor createState() {
    return factory;
  }
}
