/* Stand-in for com.google.android.gms.internal.measurement.zzoj of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzoj {
    private zzoj() {
    }

    public static Object zzb() {
        throw Unserved.flag("zzoj.zzb");
    }

    public static long zzD() {
        throw Unserved.flag("zzoj.zzD");
    }

    public static long zzG() {
        throw Unserved.flag("zzoj.zzG");
    }

    public static long zzH() {
        throw Unserved.flag("zzoj.zzH");
    }

    public static long zzj() {
        throw Unserved.flag("zzoj.zzj");
    }

    public static Object zzl() {
        throw Unserved.flag("zzoj.zzl");
    }

    public static Object zzN() {
        throw Unserved.flag("zzoj.zzN");
    }

    public static Object zzr() {
        throw Unserved.flag("zzoj.zzr");
    }

    public static Object zzt() {
        throw Unserved.flag("zzoj.zzt");
    }

    public static Object zzw() {
        throw Unserved.flag("zzoj.zzw");
    }

    public static long zzx() {
        throw Unserved.flag("zzoj.zzx");
    }
}
