/* Stand-in for Tencent MTA's obfuscated helper f (not served by any registry): a(bytes) packs a report payload
   (gzip) before it is Base64-encoded. */
package com.tencent.wxop.stat.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class f {
    private f() {
    }

    public static byte[] a(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }
}
