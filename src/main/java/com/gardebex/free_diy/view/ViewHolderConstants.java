/*
 * Declares an empty final class with no members or behavior.
 */
package com.gardebex.free_diy.view;

public final class ViewHolderConstants {}
