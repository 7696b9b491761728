/*
 * Adds no members to BaseHolder and inherits all of its behaviour unchanged.
 */
package com.gardebex.free_diy.view;

public class DefaultSubclassHolder extends BaseHolder {
}
