/*
 * Insertion-ordered map that can be frozen. clear, put, putAll and remove each call ensureMutable,
 * which calls Immutables.fail once mutable is false. put and putAll also reject null keys and
 * values. equals and hashCode treat byte-array entries by content, and mutableCopy gives an
 * editable copy of a frozen map.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that rejects modification once it has been made immutable.
 */
public final class FreezableMap extends LinkedHashMap {

  /**
   * Set to true only by the no-argument constructor and mutableCopy; the Map copy constructor
   * leaves it false.
   */
  public boolean mutable;

  /**
   * Singleton instance of empty immutable map.
   */
  public static final FreezableMap EMPTY_MAP = new FreezableMap();
  static {
    // Built mutable by the constructor, then frozen here so any modifying call on the shared empty
    // map fails.
    EMPTY_MAP.mutable = false;
  }

  public FreezableMap() {
    this.mutable = true;
  }

  /**
   * Throws an exception if the map is immutable. Used by the modifying methods.
   */
  public final void ensureMutable() {
    if (!this.mutable) {
      Immutables.fail();
    }
  }

  /**
   * Returns a mutable copy of the map.
   */
  public final FreezableMap mutableCopy() {
    if (isEmpty()) {
      // An empty source yields a fresh map rather than a copy.
      return new FreezableMap();
    }
    FreezableMap mutableCopy = new FreezableMap(this);
    // Needed because the copy constructor leaves the field false.
    mutableCopy.mutable = true;
    return mutableCopy;
  }

  @Override
  public final void clear() {
    ensureMutable();
    super.clear();
  }

  @Override
  public final Set entrySet() {
    if (isEmpty()) {
      return Collections.emptySet();
    }
    return super.entrySet();
  }

  @Override
  public final boolean equals(Object object) {
    // Check if the set of entries is the same.
    if (object instanceof Map) {
      Map other = (Map) object;
      if (this == other) {
        return true;
      }
      if (size() != other.size()) {
        return false;
      }
      for (Object entry : entrySet()) {
        Map.Entry mapEntry = (Map.Entry) entry;
        if (!other.containsKey(mapEntry.getKey())) {
          return false;
        }
        Object value = mapEntry.getValue();
        Object otherValue = other.get(mapEntry.getKey());
        // byte[] has identity equals, so arrays are compared element by element instead.
        boolean same = value instanceof byte[] && otherValue instanceof byte[]
            ? Arrays.equals((byte[]) value, (byte[]) otherValue) : value.equals(otherValue);
        if (!same) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    for (Object entry : entrySet()) {
      Map.Entry mapEntry = (Map.Entry) entry;
      Object key = mapEntry.getKey();
      Object value = mapEntry.getValue();
      // Each entry adds keyHash XOR valueHash, the same shape Map.Entry uses, with byte arrays
      // hashed by content.
      int keyHash = key instanceof byte[] ? hashCode((byte[]) key) : key.hashCode();
      int valueHash = value instanceof byte[] ? hashCode((byte[]) value) : value.hashCode();
      result += keyHash ^ valueHash;
    }
    return result;
  }

  private int hashCode(byte[] data) {
    Charset charset = ProtoInternal.UTF_8;
    int h = data.length;
    for (byte b : data) {
      // Starts from the length. For {1, 2}: h = 2, then 2*31+1 = 63, then 63*31+2 = 1955. A result
      // of 0 is mapped to 1.
      h = (h * 31) + b;
    }
    return h == 0 ? 1 : h;
  }

  @Override
  public final Object put(Object key, Object value) {
    ensureMutable();
    Charset charset = ProtoInternal.UTF_8;
    // getClass throws NullPointerException on a null key or value before anything is stored.
    key.getClass();
    value.getClass();

    return super.put(key, value);
  }

  @Override
  public final void putAll(Map t) {
    ensureMutable();
    // Every key and value is checked for null first, so a failing argument leaves this map
    // unchanged.
    for (Object key : t.keySet()) {
      Charset charset = ProtoInternal.UTF_8;
      key.getClass();
      t.get(key).getClass();
    }
    super.putAll(t);
  }

  @Override
  public final Object remove(Object key) {
    ensureMutable();
    return super.remove(key);
  }

  public FreezableMap(Map map) {
    super(map);
  }

}
