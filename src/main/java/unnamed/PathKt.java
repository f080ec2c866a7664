/*
 * Handles file-system paths held as UTF-8 byte strings, accepting both '/' and '\' as separators.
 * resolve joins a base and a relative child, then hands the joined bytes to normalize. rootLength
 * tells whether a path is rooted and how long its root is. normalize rebuilds a path from a
 * Buffer2: it keeps the leading root, drops empty and '.' segments and, when asked, folds '..'
 * segments. The separator constants are created once at class load and shared by every method.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathKt {
   public static final ByteString2 SLASH;
   public static final ByteString2 BACKSLASH;
   /**
    * SLASH_BACKSLASH serves as a set of either byte when searching for the next separator.
    */
   public static final ByteString2 SLASH_BACKSLASH;
   public static final ByteString2 DOT;
   public static final ByteString2 DOT_DOT;

   static {
      ByteString2 empty = ByteString2.EMPTY;
      SLASH = ByteStrings.encodeUtf8("/");
      BACKSLASH = ByteStrings.encodeUtf8("\\");
      SLASH_BACKSLASH = ByteStrings.encodeUtf8("/\\");
      DOT = ByteStrings.encodeUtf8(".");
      DOT_DOT = ByteStrings.encodeUtf8("..");
   }

   /**
    * Returns child unchanged when it has a root or child.volumeLetter() is non-null. Otherwise it joins base
    * and child with one separator and normalizes the result.
    */
   public static final Path2 resolve(Path2 base, Path2 child, boolean normalize) {
      // A null child fails here with NullPointerException before any work is done.
      child.getClass();
      // For example, base "a/b" and child "c" give "a/b/c", while child "/etc" has root length 1
      // and comes back unchanged.
      if (rootLength(child) == -1 && child.volumeLetter() == null) {
         // The separator is the first one found in base, then in child, then the one named by
         // Path2.DIRECTORY_SEPARATOR. A mixed path keeps the style of its base.
         ByteString2 found = findDirectorySeparator(base);
         ByteString2 separator = found;
         if (found == null) {
            found = findDirectorySeparator(child);
            separator = found;
            if (found == null) {
               separator = stringToSeparator(Path2.DIRECTORY_SEPARATOR);
            }
         }

         Buffer2 buffer = new Buffer2();
         buffer.write(base.bytes());
         // An empty base gets no separator, so resolving "x" against "" yields "x" rather than
         // "/x", which would make it absolute.
         if (buffer.size > 0L) {
            buffer.write(separator);
         }

         buffer.write(child.bytes());
         return normalize(buffer, normalize);
      } else {
         return child;
      }
   }

   /**
    * Returns -1 for an unrooted path; otherwise it returns the byte length of the root. That is 1
    * for a single leading '/' or '\', and 3 for a drive root such as "C:\". For a UNC path it is
    * the index of the backslash after the server name, or the whole length if there is none, so
    * "\\server\share" gives 8.
    */
   public static final int rootLength(Path2 path) {
      ByteString2 bytes = path.bytes();
      if (bytes.size() == 0) {
         return -1;
      } else if (bytes.getByte(0) != 47) {
         if (bytes.getByte(0) != 92) {
            boolean isDriveLetter;
            // Windows drive root such as "C:\".
            if (bytes.size() > 2 && bytes.getByte(1) == ':' && bytes.getByte(2) == '\\') {
               char letter = (char)bytes.getByte(0);
               // '{' and '[' follow 'z' and 'Z', so these two ranges cover exactly the ASCII
               // letters.
               if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
                  isDriveLetter = true;
                  return isDriveLetter ? 3 : -1;
               }
            }

            // Forms such as "C:" or "C:/" land here and count as unrooted.
            isDriveLetter = false;
            return isDriveLetter ? 3 : -1;
         } else if (bytes.size() > 2 && bytes.getByte(1) == '\\') {
            // UNC path: the root runs up to the next backslash.
            ByteString2 backslash = BACKSLASH;
            backslash.getClass();
            int index = bytes.indexOf(2, backslash.data);
            // The search starts at index 2, past the two leading backslashes. A bare "\\" of size
            // 2 never reaches this branch and returns 1.
            return index == -1 ? bytes.size() : index;
         } else {
            return 1;
         }
      } else {
         return 1;
      }
   }

   /**
    * A '/' anywhere wins over any backslash, so "a\b/c" yields SLASH; null means the path has no
    * separator at all.
    */
   public static final ByteString2 findDirectorySeparator(Path2 path) {
      ByteString2 bytes = path.bytes();
      ByteString2 slash = SLASH;
      if (bytes.indexOf(0, slash.data) != -1) {
         return slash;
      } else {
         ByteString2 pathBytes = path.bytes();
         ByteString2 backslash = BACKSLASH;
         return pathBytes.indexOf(0, backslash.data) != -1 ? backslash : null;
      }
   }

   /**
    * Consumes buffer while rebuilding the path into result. The normalize flag only controls
    * whether '..' segments may cancel earlier ones.
    */
   public static final Path2 normalize(Buffer2 buffer, boolean normalize) {
      Buffer2 result = new Buffer2();
      ByteString2 slash = null;
      int leadingSlashCount = 0;
      // Consume the leading separators, remembering which kind was used first.
      while (buffer.rangeEquals(0L, SLASH) || buffer.rangeEquals(0L, BACKSLASH)) {
         byte separatorByte = buffer.readByte();
         if (slash == null) {
            slash = toSeparator(separatorByte);
         }
         leadingSlashCount++;
      }

      // Two or more leading separators are kept as two only when the first one was a backslash. So
      // "//a" collapses to "/a", while "\\srv" keeps both backslashes.
      boolean windowsUncPath = leadingSlashCount >= 2 && ColorUtils.areEqual(slash, BACKSLASH);
      if (windowsUncPath) {
         result.write(slash);
         result.write(slash);
      } else if (leadingSlashCount > 0) {
         result.write(slash);
      } else {
         // With no leading separator, the output uses the first separator found in the path, or
         // the default from Path2.DIRECTORY_SEPARATOR when the path has none.
         long limit = buffer.indexOfElement(SLASH_BACKSLASH);
         if (slash == null) {
            if (limit == -1L) {
               slash = stringToSeparator(Path2.DIRECTORY_SEPARATOR);
            } else {
               slash = toSeparator(buffer.getByte(limit));
            }
         }
         // Keep a Windows drive prefix such as "C:" or "C:\".
         if (ColorUtils.areEqual(slash, BACKSLASH) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
            char driveLetter = (char) buffer.getByte(0L);
            if ('a' <= driveLetter && driveLetter < '{' || 'A' <= driveLetter && driveLetter < '[') {
               // limit 2 means a separator follows the colon directly, so "C:\" is written as the
               // root; otherwise only "C:" is kept as a prefix.
               if (limit == 2L) {
                  result.write(buffer, 3L);
               } else {
                  result.write(buffer, 2L);
               }
            }
         }
      }

      // Any prefix written so far, whether separators or a drive prefix, makes the path absolute,
      // which stops '..' from climbing above it.
      boolean absolute = result.size > 0L;
      ArrayList list = new ArrayList<>();
      // Splits the rest at each separator of either kind. The separator byte is read and dropped,
      // and segments are rejoined later with the one chosen separator.
      while (!buffer.exhausted()) {
         long limit = buffer.indexOfElement(SLASH_BACKSLASH);
         ByteString2 part;
         if (limit == -1L) {
            part = buffer.readBytes(buffer.size);
         } else {
            part = buffer.readBytes(limit);
            buffer.readByte();
         }
         if (ColorUtils.areEqual(part, DOT_DOT)) {
            // At the top of an absolute path '..' is dropped, so "/../a" becomes "/a".
            if (absolute && list.isEmpty()) {
               continue;
            }
            // With normalize set, '..' cancels the last kept segment unless that segment is itself
            // '..'. For example "a/b/../c" gives "a/c", while a relative "../a" keeps its '..'
            // because there is nothing to cancel.
            if (normalize && (absolute || !list.isEmpty() && !ColorUtils.areEqual(CollectionUtils.lastOrNull(list), DOT_DOT))) {
               // In a UNC path the first segment after the double backslash is never popped.
               if (windowsUncPath && list.size() == 1) {
                  continue;
               }
               ListUtils.removeLast(list);
               continue;
            }
            // Without normalize, or when nothing can be cancelled, '..' is kept as an ordinary
            // segment.
            list.add(part);
            continue;
         }
         // Empty segments from repeated separators and '.' segments are dropped, so "a//./b"
         // becomes "a/b".
         if (!ColorUtils.areEqual(part, DOT) && !ColorUtils.areEqual(part, ByteString2.EMPTY)) {
            list.add(part);
         }
      }

      int size = list.size();
      for (int index = 0; index < size; index++) {
         if (index > 0) {
            result.write(slash);
         }
         result.write((ByteString2) list.get(index));
      }
      // A path that reduces to nothing, such as "a/..", becomes ".".
      if (result.size == 0L) {
         result.write(DOT);
      }
      return new Path2(result.readBytes(result.size));
   }

   /**
    * Maps a separator string to its shared constant. Any other string goes to
    * ApiLevel26Impl.illegalArgument with a message naming it, and null is returned if that call
    * returns.
    */
   public static final ByteString2 stringToSeparator(String separator) {
      if (ColorUtils.areEqual(separator, "/")) {
         return SLASH;
      } else if (ColorUtils.areEqual(separator, "\\")) {
         return BACKSLASH;
      } else {
         ApiLevel26Impl.illegalArgument(StringBuilderUtils.concatTwo("not a directory separator: ", separator));
         return null;
      }
   }

   /**
    * The byte-level counterpart of stringToSeparator, used on bytes already found at separator
    * positions.
    */
   public static final ByteString2 toSeparator(byte separator) {
      if (separator == 47) {
         return SLASH;
      } else if (separator == 92) {
         return BACKSLASH;
      } else {
         ApiLevel26Impl.illegalArgument(StringBuilderUtils.buildStringInt(separator, "not a directory separator: "));
         return null;
      }
   }
}
