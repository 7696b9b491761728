/*
 * Contract for a byte destination that takes counted writes from an okio Buffer and can be
 * flushed, timed out and closed.
 */
package com.gardebex.free_diy.view;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
   void write(Buffer source, long byteCount) throws IOException;

   @Override
   void flush() throws IOException;

   Timeout timeout();

   @Override
   void close() throws IOException;

}
