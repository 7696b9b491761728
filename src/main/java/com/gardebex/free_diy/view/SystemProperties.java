/*
 * Holds the JVM file encoding and file separator, read once when the interface is initialized.
 */
package com.gardebex.free_diy.view;

public interface SystemProperties {
    String fileEncoding = System.getProperty("file.encoding");
    String fileSeparator = System.getProperty("file.separator");
}
