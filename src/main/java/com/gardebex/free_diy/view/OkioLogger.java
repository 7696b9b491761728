/*
 * Holds a shared java.util.logging logger registered under the name okio.Okio.
 */
package com.gardebex.free_diy.view;

import java.util.logging.Logger;

public final class OkioLogger {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
