/*
 * Declares a final class with no declared members.
 */
package com.gardebex.free_diy.view;

public final class UnusedHolder3 {
}
