package com.gardebex.free_diy.view;

/**
 * Provider whose kind picks the product: 0 gives a new PageModel with argument 1, and any other
 * value a new ContentModel with argument 0. Both are built from the app component.
 */
public final class ProviderFactory5 implements DaggerProvider {
    public final int kind;
    public final AppComponent module;

    public ProviderFactory5(AppComponent module, int type) {
        this.kind = type;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PageModel(this.module.appComponent, 1);
            default:
                return new ContentModel(this.module.appComponent, 0);
        }
    }
}
