/*
 * Part of the stand-ins in this package for com.google.android.gms.internal.measurement classes of the
 * play-services-measurement version that the app's merged flag suppliers were built against. No registry serves
 * that version; the served 22.1.0 holds other, unrelated classes under the same names. Which flag each member
 * read is not known here, so every flag member throws IllegalStateException, which the library's flag code (see
 * CachedFlag) takes as "no value" and answers with the flag's default; the other members, whose work the callers
 * don't show, throw UnsupportedOperationException.
 */
package com.google.android.gms.internal.measurement.unserved;

final class Unserved {
    private Unserved() {
    }

    static IllegalStateException flag(String member) {
        return new IllegalStateException(member
                + ": a flag of a play-services-measurement version that no registry serves");
    }

    static UnsupportedOperationException member(String member) {
        return new UnsupportedOperationException(member
                + ": a member of a play-services-measurement version that no registry serves");
    }
}
