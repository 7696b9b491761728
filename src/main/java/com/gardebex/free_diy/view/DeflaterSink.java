/*
 * Compresses bytes with a java.util.zip Deflater as they are written, and pushes the output into
 * the BufferedSink that EventTypes.buffer builds from the constructor's buffer. write feeds input
 * segment by segment, and deflate drains the deflater's output into that sink's buffer. flush
 * forces a sync flush before flushing downstream, and close finishes and ends the caller-supplied
 * Deflater.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements Sink {
   public boolean closed;
   public final BufferedSink sink;
   public final Deflater deflater;

   public DeflaterSink(SourceBuffer buffer, Deflater deflater) {
      this.sink = EventTypes.buffer(buffer);
      this.deflater = deflater;
   }

   @Override
   public void write(SourceBuffer source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      Util.checkOffsetAndCount(source.size, 0L, byteCount);

      while(byteCount > 0L) {
         Segment head = source.head;
         Intrinsics.checkNotNull(head);
         // Each pass takes at most the readable bytes of the head segment. With byteCount 10000
         // and 8192 readable bytes in the head, the first pass takes 8192, pops and recycles that
         // segment, then the second pass takes 1808.
         int toDeflate = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.deflater.setInput(head.data, head.pos, toDeflate);
         this.deflate(false);
         source.size -= (long)toDeflate;
         head.pos += toDeflate;
         if(head.pos == head.limit) {
            source.head = head.pop();
            SegmentPool.recycle(head);
         }

         byteCount -= (long)toDeflate;
      }

   }

   @IgnoreJRERequirement
   public final void deflate(boolean isFlush) {
      BufferedSink bufferedSink = this.sink;
      SourceBuffer sourceBuffer = bufferedSink.buffer;

      // Output goes straight into the writable tail segment, whose free space is 8192 minus its
      // limit. The loop stops once the deflater produces nothing and needs more input.
      while(true) {
         Segment segment = sourceBuffer.writableSegment$okio(1);
         Deflater deflater = this.deflater;
         byte[] data = segment.data;
         int count;
         if(isFlush) {
            count = segment.limit;
            // 2 is Deflater.SYNC_FLUSH
            count = deflater.deflate(data, count, 8192 - count, 2);
         } else {
            count = segment.limit;
            count = deflater.deflate(data, count, 8192 - count);
         }

         if(count > 0) {
            segment.limit += count;
            sourceBuffer.size += (long)count;
            bufferedSink.emitCompleteSegments();
         } else if(this.deflater.needsInput()) {
            // A segment that received no output is returned to the pool rather than left empty in
            // the buffer.
            if(segment.pos == segment.limit) {
               sourceBuffer.head = segment.pop();
               SegmentPool.recycle(segment);
            }
            break;
         }
      }

   }

   @Override
   public void flush() throws IOException {
      // Without the sync flush, bytes still held inside the deflater would not reach the
      // downstream sink.
      this.deflate(true);
      this.sink.flush();
   }

   @Override
   public void close() throws IOException {
      Deflater deflater = this.deflater;
      if(!this.closed) {
         Throwable thrown;

         // Each closing step runs even if an earlier one throws. The first throwable is kept and
         // rethrown after closed is set, so a second close does nothing.
         try {
            deflater.finish();
            this.deflate(false);
            thrown = null;
         } catch (Throwable e) {
            thrown = e;
         }

         try {
            deflater.end();
         } catch (Throwable e) {
            if(thrown == null) {
               thrown = e;
            }
         }

         try {
            this.sink.close();
         } catch (Throwable e) {
            if(thrown == null) {
               thrown = e;
            }
         }

         this.closed = true;
         if(thrown != null) {
            throw sneakyThrow(thrown);
         }
      }

   }

   @Override
   public Timeout timeout() {
      return this.sink.sink.timeout();
   }

   @Override
   public String toString() {
      return "DeflaterSink(" + this.sink + ')';
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
