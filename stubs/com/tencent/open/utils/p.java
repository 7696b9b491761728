/* Stand-in for the QQ open SDK's obfuscated util p (not served by any registry): j(text) = its UTF-8 bytes. */
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public final class p {
    private p() {
    }

    public static byte[] j(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
