/*
 * Path helpers over okio ByteStrings for Path2 values. They accept both '/' and '\' separators,
 * plus drive-letter and UNC roots. resolve joins a relative child onto a base and hands the joined
 * bytes to canonicalize, which rebuilds the root, drops '.' and empty segments, and folds '..'
 * when asked. rootLength measures a path's root prefix on its own.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

import okio.ByteString;

public final class PathKt {
   public static final ByteString SLASH;
   public static final ByteString BACKSLASH;
   public static final ByteString SLASHES;
   public static final ByteString DOT;
   public static final ByteString DOT_DOT;

   static {
      SLASH = ByteString.Companion.encodeUtf8("/");
      BACKSLASH = ByteString.Companion.encodeUtf8("\\");
      SLASHES = ByteString.Companion.encodeUtf8("/\\");
      DOT = ByteString.Companion.encodeUtf8(".");
      DOT_DOT = ByteString.Companion.encodeUtf8("..");
   }

   // Length of the root prefix ("/", "\", a UNC root or a drive like "C:\"), or -1 for a relative path.
   public static final int rootLength(Path2 path) {
      // An empty path has no root, so it counts as relative.
      if (path.bytes.size() == 0) {
         return -1;
      } else if (path.bytes.getByte(0) == 47) {
         return 1;
      } else if (path.bytes.getByte(0) == 92) {
         // Two leading backslashes start a UNC root, which runs to the next backslash after index
         // 2. For example, "\\server\share" gives 8. With no further backslash the whole path is
         // the root.
         if (path.bytes.size() > 2 && path.bytes.getByte(1) == 92) {
            int uncRootEnd = path.bytes.indexOf(2, BACKSLASH.data);
            return uncRootEnd == -1 ? path.bytes.size() : uncRootEnd;
         } else {
            return 1;
         }
      } else if (path.bytes.size() > 2 && path.bytes.getByte(1) == 58 && path.bytes.getByte(2) == 92) {
         char c = (char)path.bytes.getByte(0);
         return 'a' <= c && c < '{' || 'A' <= c && c < '[' ? 3 : -1;
      } else {
         return -1;
      }
   }

   public static final Path2 resolve(Path2 base, Path2 child, boolean normalize) {
      Intrinsics.checkNotNullParameter(base, "<this>");
      Intrinsics.checkNotNullParameter(child, "child");
      // A child with its own root or volume letter replaces the base, so resolving "/c" onto "a/b"
      // returns "/c" unchanged.
      if (rootLength(child) == -1 && child.getVolumeLetter() == null) {
         // The separator is taken from the base, then from the child, then from
         // Path2.DIRECTORY_SEPARATOR.
         ByteString slash = rootSeparator(base);
         if (slash == null) {
            slash = rootSeparator(child);
            if (slash == null) {
               slash = separatorOf(Path2.DIRECTORY_SEPARATOR);
            }
         }

         SourceBuffer result = new SourceBuffer();
         result.write(base.bytes);
         // No separator follows an empty base, so resolving onto "" yields just the canonical
         // child. For example, base "a" and child "b/../c" with normalize become "a/b/../c" and
         // then "a/c".
         if (result.size > 0L) {
            result.write(slash);
         }

         result.write(child.bytes);
         return canonicalize(result, normalize);
      } else {
         return child;
      }
   }

   /**
    * Consumes source and returns a new Path2. Example with normalize: "/a/./b/../c" records
    * rootStart 1 and writes "/". It then collects segments a, b (dropping "."), pops b for "..",
    * adds c, and returns "/a/c".
    */
   public static final Path2 canonicalize(SourceBuffer source, boolean normalize) {
      try {
         SourceBuffer result = new SourceBuffer();
         ByteString rootSeparator = null;
         int rootStart = 0;

         while (true) {
            // Leading separators are counted in rootStart, and the first one fixes the separator
            // used for the whole result.
            if (source.rangeEquals(0L, SLASH) || source.rangeEquals(0L, BACKSLASH)) {
               byte separator = source.readByte();
               if (rootSeparator == null) {
                  rootSeparator = separatorOf(separator);
               }

               ++rootStart;
            } else {
               // Two or more leading backslashes mark a UNC path, whose root is rewritten as
               // exactly two backslashes.
               boolean isUncPath = rootStart >= 2 && Intrinsics.areEqual(rootSeparator, BACKSLASH);
               if (isUncPath) {
                  Intrinsics.checkNotNull(rootSeparator);
                  result.write(rootSeparator);
                  result.write(rootSeparator);
               } else if (rootStart > 0) {
                  Intrinsics.checkNotNull(rootSeparator);
                  result.write(rootSeparator);
               } else {
                  // For relative input, the separator comes from the first '/' or '\' in the text,
                  // or else from the platform default.
                  long slashIndex = source.indexOfElement(SLASHES);
                  if (rootSeparator == null) {
                     if (slashIndex == -1L) {
                        rootSeparator = separatorOf(Path2.DIRECTORY_SEPARATOR);
                     } else {
                        rootSeparator = separatorOf(source.getByte(slashIndex));
                     }
                  }

                  // With backslash separators, a leading letter plus ':' is copied as a volume
                  // prefix. It takes 3 bytes when '\' follows at index 2, otherwise 2, so "C:foo"
                  // keeps "C:" and continues with "foo". A non-letter is not copied and stays in
                  // the first segment.
                  if (Intrinsics.areEqual(rootSeparator, BACKSLASH) && source.size >= 2L && source.getByte(1L) == 58) {
                     char volumeLetter = (char)source.getByte(0L);
                     if ('a' <= volumeLetter && volumeLetter < '{' || 'A' <= volumeLetter && volumeLetter < '[') {
                        if (slashIndex == 2L) {
                           result.write(source, 3L);
                        } else {
                           result.write(source, 2L);
                        }
                     }
                  }
               }

               // isAbsolute is true when any root or volume prefix was written; it governs the
               // '..' rules below.
               boolean isAbsolute = result.size > 0L;
               ArrayList segments = new ArrayList();

               while(!source.exhausted()) {
                  long nextSlashIndex = source.indexOfElement(SLASHES);
                  ByteString nextSegment;
                  if (nextSlashIndex == -1L) {
                     nextSegment = source.readByteString(source.size);
                  } else {
                     nextSegment = source.readByteString(nextSlashIndex);
                     source.readByte();
                  }

                  if (Intrinsics.areEqual(nextSegment, DOT_DOT)) {
                     // A '..' at an absolute root with nothing to pop is dropped, so "/.." gives
                     // "/". With normalize it pops the last segment, except on a relative path
                     // that has nothing to pop or whose last segment is '..', where it is kept
                     // ("../.." stays). Without normalize every other '..' is kept.
                     if (!isAbsolute || !segments.isEmpty()) {
                        if (normalize && (isAbsolute || !segments.isEmpty() && !Intrinsics.areEqual(CollectionUtils2.last(segments), DOT_DOT))) {
                           // The first segment of a UNC path, the host, is never popped, so
                           // "\\host\.." stays "\\host".
                           if (!isUncPath || segments.size() != 1) {
                              if (!segments.isEmpty()) {
                                 segments.remove(CollectionUtils.lastIndex(segments));
                              }
                           }
                        } else {
                           segments.add(nextSegment);
                        }
                     }
                  } else if (!Intrinsics.areEqual(nextSegment, DOT) && !Intrinsics.areEqual(nextSegment, ByteString.EMPTY)) {
                     segments.add(nextSegment);
                  }
               }

               int index = 0;

               for(int count = segments.size(); index < count; ++index) {
                  if (index > 0) {
                     result.write(rootSeparator);
                  }

                  result.write((ByteString)segments.get(index));
               }

               // An empty result becomes ".", as for "a/.." with normalize.
               if (result.size == 0L) {
                  result.write(DOT);
               }

               return new Path2(result.readByteString(result.size));
            }
         }
      } catch (Throwable thrown) {
         // Any throwable is rethrown unchanged, without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Returns '/' if the path contains one anywhere, else '\', else null; '/' wins when both occur.
    */
   public static final ByteString rootSeparator(Path2 path) {
      ByteString separator;
      if (ByteString.indexOf(path.bytes, SLASH) != -1) {
         separator = SLASH;
      } else if (ByteString.indexOf(path.bytes, BACKSLASH) != -1) {
         separator = BACKSLASH;
      } else {
         separator = null;
      }

      return separator;
   }

   /**
    * Maps bytes 47 and 92 to the shared constants; any other byte throws IllegalArgumentException.
    */
   public static final ByteString separatorOf(byte separator) {
      if (separator == 47) {
         return SLASH;
      } else if (separator == 92) {
         return BACKSLASH;
      } else {
         throw new IllegalArgumentException(Intrinsics.k(Byte.valueOf(separator), "not a directory separator: "));
      }
   }

   /**
    * String form of the same mapping, accepting only "/" and "\" exactly.
    */
   public static final ByteString separatorOf(String separator) {
      if (Intrinsics.areEqual(separator, "/")) {
         return SLASH;
      } else if (Intrinsics.areEqual(separator, "\\")) {
         return BACKSLASH;
      } else {
         throw new IllegalArgumentException(Intrinsics.k(separator, "not a directory separator: "));
      }
   }

   // Rethrows any throwable without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
