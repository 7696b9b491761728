/*
 * Defers creation to the host's resolver. Each get call wraps the host and source module in a
 * fresh ResolveRequest and returns the resolver's answer, and nothing is cached here.
 */
package com.gardebex.free_diy.view;

public final class DelegatingProvider implements Factory {
    public final ProviderHost host;
    public final SourceModule source;

    public DelegatingProvider(SourceModule source, ProviderHost host) {
        this.source = source;
        this.host = host;
    }

    @Override
    public final Object get() {
        SourceModule source = this.source;
        ProviderHost host = this.host;
        return host.resolver.resolve(new ResolveRequest(host, source));
    }
}
