package com.gardebex.free_diy.view;

/**
 * Empty implementation of EmptyContract.
 */
public final class NoOpHolder3 implements EmptyContract {
}
