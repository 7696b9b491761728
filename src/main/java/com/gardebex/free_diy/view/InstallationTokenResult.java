/*
 * Immutable value holding a token string with its expiration and creation timestamps, compared and
 * hashed on all three. equals accepts any InstallationToken and reads the other side through its
 * getters, so it matches any implementation that carries the same three values.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public final class InstallationTokenResult extends InstallationToken {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(final String token, final long tokenExpirationTimestamp, final long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @NonNull
    @Override
    public final String getToken() {
        return this.token;
    }

    @NonNull
    @Override
    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @NonNull
    @Override
    public final long getTokenCreationTimestamp() {
        return this.tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationToken) {
            final InstallationToken installationToken = (InstallationToken)o;
            return this.token.equals(installationToken.getToken()) && this.tokenExpirationTimestamp == installationToken.getTokenExpirationTimestamp() && this.tokenCreationTimestamp == installationToken.getTokenCreationTimestamp();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int n = 1000003;
        // Each long is folded to an int by XOR of its high and low 32 bits; for example,
        // 0x100000002 folds to 1 ^ 2 = 3. The parts are mixed as ((token ^ 1000003) * 1000003 ^
        // expiration) * 1000003 ^ creation.
        final int hashCode = this.token.hashCode();
        final long tokenExpirationTimestamp = this.tokenExpirationTimestamp;
        final int n2 = (int)(tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32);
        final long tokenCreationTimestamp = this.tokenCreationTimestamp;
        return (((hashCode ^ n) * n) ^ n2) * n ^ (int)(tokenCreationTimestamp ^ tokenCreationTimestamp >>> 32);
    }

    @Override
    public final String toString() {
        // The closing brace and the creation timestamp are passed to
        // StringBuilderUtils.appendAndBuild, which finishes the string.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("InstallationTokenResult{token=").append(this.token)
                .append(", tokenExpirationTimestamp=").append(this.tokenExpirationTimestamp)
                .append(", tokenCreationTimestamp="), "}", this.tokenCreationTimestamp);
    }
}
