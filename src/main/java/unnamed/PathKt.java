package unnamed;

import java.util.ArrayList;

public abstract class PathKt {
   public static final ByteString SLASH;
   public static final ByteString BACKSLASH;
   public static final ByteString SLASH_BACKSLASH;
   public static final ByteString DOT;
   public static final ByteString DOT_DOT;

   static {
      ByteString empty = ByteString.d;
      SLASH = ByteStringCodec.encodeUtf8("/");
      BACKSLASH = ByteStringCodec.encodeUtf8("\\");
      SLASH_BACKSLASH = ByteStringCodec.encodeUtf8("/\\");
      DOT = ByteStringCodec.encodeUtf8(".");
      DOT_DOT = ByteStringCodec.encodeUtf8("..");
   }

   /**
    * Returns child unchanged when it has a root or child.c() is non-null. Otherwise it joins base
    * and child with one separator and normalizes the result.
    */
   public static final Path resolve(Path base, Path child, boolean normalize) {
      child.getClass();
      if (rootLength(child) == -1 && child.c() == null) {
         // The separator is the first one found in base, then in child, then the one named by
         // Path.b. A mixed path keeps the style of its base.
         ByteString found = findDirectorySeparator(base);
         ByteString separator = found;
         if (found == null) {
            found = findDirectorySeparator(child);
            separator = found;
            if (found == null) {
               separator = stringToSeparator(Path.b);
            }
         }

         Buffer buffer = new Buffer();
         buffer.W(base.a);
         // A separator is added only after a non-empty base. For example, base "" and child "a"
         // give "a", not "/a".
         if (buffer.b_2 > 0L) {
            buffer.W(separator);
         }

         buffer.W(child.a);
         return normalize(buffer, normalize);
      } else {
         return child;
      }
   }

   /**
    * Returns -1 for an empty or rootless path, 1 for "/" or a lone leading "\", and 3 for a drive
    * root such as "C:\". For a path starting with two backslashes it returns the index of the next
    * backslash from position 2, or the whole length if there is none. For example, "\\srv\x" gives
    * 5.
    */
   public static final int rootLength(Path path) {
      ByteString bytes = path.a;
      if (bytes.d() == 0) {
         return -1;
      } else if (bytes.i(0) != 47) {
         if (bytes.i(0) != 92) {
            boolean isDriveLetter;
            // Windows drive root such as "C:\".
            if (bytes.d() > 2 && bytes.i(1) == ':' && bytes.i(2) == '\\') {
               char letter = (char)bytes.i(0);
               if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
                  isDriveLetter = true;
                  return isDriveLetter ? 3 : -1;
               }
            }

            isDriveLetter = false;
            return isDriveLetter ? 3 : -1;
         } else if (bytes.d() > 2 && bytes.i(1) == '\\') {
            // UNC path: the root runs up to the next backslash.
            ByteString backslash = BACKSLASH;
            backslash.getClass();
            int index = bytes.f(2, backslash.h());
            return index == -1 ? bytes.d() : index;
         } else {
            return 1;
         }
      } else {
         return 1;
      }
   }

   public static final ByteString findDirectorySeparator(Path path) {
      ByteString bytes = path.a;
      ByteString slash = SLASH;
      if (ByteString.g(bytes, slash) != -1) {
         return slash;
      } else {
         ByteString pathBytes = path.a;
         ByteString backslash = BACKSLASH;
         return ByteString.g(pathBytes, backslash) != -1 ? backslash : null;
      }
   }

   /**
    * Examples: "a/./b/../c" becomes "a/c" and "/../a" becomes "/a". An empty input becomes ".".
    * When normalize is false, ".." segments are kept, except one at the start of an absolute path,
    * which is always dropped.
    */
   public static final Path normalize(Buffer buffer, boolean normalize) {
      Buffer result = new Buffer();
      ByteString slash = null;
      int leadingSlashCount = 0;
      // Consume the leading separators, remembering which kind was used first.
      while (buffer.B(SLASH) || buffer.B(BACKSLASH)) {
         byte separatorByte = buffer.readByte();
         if (slash == null) {
            slash = toSeparator(separatorByte);
         }
         leadingSlashCount++;
      }

      // Only two or more leading backslashes count as a UNC prefix. Leading slashes collapse to a
      // single separator.
      boolean windowsUncPath = leadingSlashCount >= 2 && ColorUtils.areEqual(slash, BACKSLASH);
      if (windowsUncPath) {
         result.W(slash);
         result.W(slash);
      } else if (leadingSlashCount > 0) {
         result.W(slash);
      } else {
         long limit = buffer.u(SLASH_BACKSLASH);
         if (slash == null) {
            if (limit == -1L) {
               slash = stringToSeparator(Path.b);
            } else {
               slash = toSeparator(buffer.q(limit));
            }
         }
         // Keep a Windows drive prefix such as "C:" or "C:\".
         if (ColorUtils.areEqual(slash, BACKSLASH) && buffer.b_2 >= 2L && buffer.q(1L) == 58) {
            char driveLetter = (char) buffer.q(0L);
            if ('a' <= driveLetter && driveLetter < '{' || 'A' <= driveLetter && driveLetter < '[') {
               // A limit of 2 means a separator follows "C:" directly, so "C:\" (3 bytes) is
               // copied. Otherwise only "C:" is copied.
               if (limit == 2L) {
                  result.I(buffer, 3L);
               } else {
                  result.I(buffer, 2L);
               }
            }
         }
      }

      // A drive prefix alone, such as "C:", also makes the path absolute here.
      boolean absolute = result.b_2 > 0L;
      ArrayList list = new ArrayList<>();
      while (!buffer.h()) {
         long limit = buffer.u(SLASH_BACKSLASH);
         ByteString part;
         if (limit == -1L) {
            part = buffer.j(buffer.b_2);
         } else {
            part = buffer.j(limit);
            buffer.readByte();
         }
         if (ColorUtils.areEqual(part, DOT_DOT)) {
            if (absolute && list.isEmpty()) {
               continue;
            }
            // On a relative path, leading ".." segments pile up instead of cancelling. For
            // example, "../../a" stays as it is.
            if (normalize && (absolute || !list.isEmpty() && !ColorUtils.areEqual(CollectionUtils.last(list), DOT_DOT))) {
               // In a UNC path the first segment after the prefix is never removed by "..".
               if (windowsUncPath && list.size() == 1) {
                  continue;
               }
               ListUtils.removeLast(list);
               continue;
            }
            list.add(part);
            continue;
         }
         // Empty segments come from repeated separators, as in "a//b". They are dropped together
         // with ".".
         if (!ColorUtils.areEqual(part, DOT) && !ColorUtils.areEqual(part, ByteString.d)) {
            list.add(part);
         }
      }

      int size = list.size();
      for (int index = 0; index < size; index++) {
         if (index > 0) {
            result.W(slash);
         }
         result.W((ByteString) list.get(index));
      }
      // An empty result becomes "." so that the returned path is never empty.
      if (result.b_2 == 0L) {
         result.W(DOT);
      }
      return new Path(result.j(result.b_2));
   }

   /**
    * Accepts only "/" or "\"; anything else goes to illegalArgument.
    */
   public static final ByteString stringToSeparator(String separator) {
      if (ColorUtils.areEqual(separator, "/")) {
         return SLASH;
      } else if (ColorUtils.areEqual(separator, "\\")) {
         return BACKSLASH;
      } else {
         ApiLevel26Impl.illegalArgument(StringBuilderUtils.concat("not a directory separator: ", separator));
         return null;
      }
   }

   public static final ByteString toSeparator(byte separator) {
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
