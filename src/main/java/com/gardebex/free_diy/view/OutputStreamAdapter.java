/*
 * Presents a SourceBuffer as an OutputStream, passing single bytes and byte ranges straight to the
 * buffer. flush and close do nothing, so the buffer stays usable after the stream is closed, and
 * toString names the buffer written to.
 */
package com.gardebex.free_diy.view;

import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
   public final SourceBuffer sink;

   public OutputStreamAdapter(SourceBuffer sink) {
      this.sink = sink;
   }

   @Override
   public final void write(int b) {
      this.sink.writeByte(b);
   }

   @Override
   public final void write(byte[] data, int offset, int byteCount) {
      NullChecks.checkParameter(data, "data");
      this.sink.write(data, offset, byteCount);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void close() {
   }

   @Override
   public final String toString() {
      return this.sink + ".outputStream()";
   }
}
