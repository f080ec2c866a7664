/*
 * Describes one key of a disk cache. For each of the cache's value slots it keeps a byte length
 * and precomputes a clean file and a temporary dirty file in the cache directory. The readable
 * flag and currentEditor are plain fields that the owning cache code reads and sets.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
   public final GlideDiskLruCache cache;
   public final String key;
   public final long[] lengths;
   public final File[] cleanFiles;
   public final File[] dirtyFiles;
   public boolean readable;
   public DiskLruCacheEditor currentEditor;

   public CacheEntry(GlideDiskLruCache cache, String key) {
      this.cache = cache;
      this.key = key;
      int valueCount = cache.valueCount;
      File directory = cache.directory;
      this.lengths = new long[valueCount];
      this.cleanFiles = new File[valueCount];
      this.dirtyFiles = new File[valueCount];
      StringBuilder builder = new StringBuilder(key);
      builder.append('.');
      int prefixLength = builder.length();

      // The file names are key.index and key.index.tmp. For example, key "abc" with two values
      // gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
      for(int i = 0; i < valueCount; ++i) {
         builder.append(i);
         File[] files = this.cleanFiles;
         File file = new File(directory, builder.toString());
         files[i] = file;
         builder.append(".tmp");
         files = this.dirtyFiles;
         file = new File(directory, builder.toString());
         files[i] = file;
         // Cutting the builder back to the "key." prefix stops each index from being appended to
         // the previous one.
         builder.setLength(prefixLength);
      }

   }

   /**
    * Writes each length with a space before it, so lengths {12, 0} give " 12 0". An empty array
    * gives an empty string.
    */
   public final String getLengths() {
      StringBuilder builder = new StringBuilder();
      long[] values = this.lengths;
      int count = values.length;

      for(int i = 0; i < count; ++i) {
         long length = values[i];
         builder.append(' ');
         builder.append(length);
      }

      return builder.toString();
   }
}
