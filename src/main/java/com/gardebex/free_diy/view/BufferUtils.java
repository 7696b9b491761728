/*
 * Static helpers over a chain of BufferSegment objects: a byte-range comparison that can cross
 * segment boundaries, a line reader that drops a trailing carriage return, and a trie-driven
 * prefix matcher. The comparison and the matcher both follow next links, reloading pos, limit and
 * data whenever the cursor reaches a segment's limit. The matcher reads a SelectOptions trie
 * encoded as a flat int array and returns the index of the deepest option it reaches, or a
 * negative code.
 */
package com.gardebex.free_diy.view;

import java.io.EOFException;

public final class BufferUtils {
    /**
     * Lowercase hex digit bytes, where index n holds the character for value n, so index 10 holds
     * 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(TextCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * The comparison pairs data[pos] with bytes[1], so index 0 of bytes is never checked here.
     * From pos onward the chain must hold at least bytesLimit - 1 bytes. A bytesLimit of 1 or less
     * returns true at once.
     */
    public static final boolean rangeEquals(BufferSegment segment, int pos, byte[] bytes, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int i = 1; i < bytesLimit; i++) {
            // When the cursor reaches the current segment's limit, comparison continues at the
            // start of the next segment.
            if (pos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                pos = segment.pos;
                limit = segment.limit;
                data = segment.data;
            }
            if (data[pos] != bytes[i]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * j is the index of the line terminator: the bytes before it are read as UTF-8 and the
     * terminator is then skipped. If the byte just before it is 13 (carriage return), that byte is
     * dropped too. For example, with "ab\r\n" and j = 3, it reads "ab" and skips 2 bytes. The j <=
     * 0 test avoids reading byteAt(-1); with j = 0 it returns an empty string and skips one byte.
     */
    public static final String readUtf8LineStrict(SourceBuffer sourceBuffer, long j) throws EOFException {
        Intrinsics.checkNotNullParameter(sourceBuffer, "<this>");
        if (j <= 0 || sourceBuffer.byteAt(j - 1) != 13) {
            String line = sourceBuffer.readString(j, TextCharsets.UTF_8);
            sourceBuffer.skip(1L);
            return line;
        }
        String line2 = sourceBuffer.readString(j - 1, TextCharsets.UTF_8);
        sourceBuffer.skip(2L);
        return line2;
    }

    public static final int selectPrefix(SourceBuffer sourceBuffer, SelectOptions options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(sourceBuffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        BufferSegment head = sourceBuffer.head;
        if (head == null) {
            // An empty buffer gives -2 when selectTruncated is set, signalling that the input ran
            // out, and -1 otherwise.
            return !selectTruncated ? -1 : -2;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        BufferSegment segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        navigate:
        while (true) {
            // Each node opens with two ints: a scan or select count, and the option index that
            // ends at this node (-1 if none). Any value other than -1 becomes the best match so
            // far.
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment becomes null once the cursor wraps back to head, meaning every buffered byte
            // was consumed. The walk then stops after recording this node's option index.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan node: every byte must match in order
                int scanEnd = scanOrSelect * -1 + triePos;
                // A negative count -n marks a scan node whose next n trie ints must equal the next
                // n buffer bytes in order. For example, a count of -3 with triePos 10 gives
                // scanEnd 13.
                while (true) {
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    // A mismatch inside a scan ends the walk with the best option seen so far.
                    if (currentByte != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Wrapping back to head means the buffer is exhausted. In the middle of a
                        // scan this leaves the trie walk, so the truncation result is chosen;
                        // after a finished scan it only marks segment as null.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        // After a scan's last literal, the next int is the successor. A
                        // non-negative value is a final option index; a negative value -t is the
                        // trie position of the next node.
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // select node: one byte chooses among several branches
                nextPos = pos + 1;
                int currentByte = data[pos] & 0xff;
                // A select node with count k lists k candidate bytes followed by k successor
                // values, so a match at triePos pairs with trie[triePos + k].
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    // None of the candidate bytes matched, so the best option seen so far is
                    // returned.
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // This is reached only when the bytes ran out before the trie reached a final answer.
        // selectTruncated then yields -2 instead of the partial match.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
