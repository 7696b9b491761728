package com.gardebex.free_diy.view;

/**
 * Carried by the hidden-picture, filter and settings screens; nothing reads a member through it,
 * so it declares none.
 */
public interface BooleanProvider {
}
