package com.gardebex.free_diy.view;

/**
 * The Dagger module behind FactoryProvider's kind 1 (the one-column grid divider); the provider
 * only checks it is present, so it carries no state.
 */
public final class ItemDecorationModule {
}
