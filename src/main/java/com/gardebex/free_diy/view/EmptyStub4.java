/*
 * Declares an empty final class with no members.
 */
package com.gardebex.free_diy.view;

public final class EmptyStub4 {
}
