/*
 * An empty final class that declares no fields or methods.
 */
package com.gardebex.free_diy.view;

public final class ViewStubHolder {
}
