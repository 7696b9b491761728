/* Stand-in for com.google.android.gms.internal.measurement.zzoj of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzoj {
    private zzoj() {
    }

    public static Object zzb() {
        throw Unserved.flag("zzoj.zzb");
    }

    public static Object zzc() {
        throw Unserved.flag("zzoj.zzc");
    }

    public static long zzd() {
        throw Unserved.flag("zzoj.zzd");
    }

    public static long zzD() {
        throw Unserved.flag("zzoj.zzD");
    }

    public static Object zze() {
        throw Unserved.flag("zzoj.zze");
    }

    public static Object zzf() {
        throw Unserved.flag("zzoj.zzf");
    }

    public static long zzF() {
        throw Unserved.flag("zzoj.zzF");
    }

    public static long zzG() {
        throw Unserved.flag("zzoj.zzG");
    }

    public static long zzh() {
        throw Unserved.flag("zzoj.zzh");
    }

    public static long zzH() {
        throw Unserved.flag("zzoj.zzH");
    }

    public static long zzi() {
        throw Unserved.flag("zzoj.zzi");
    }

    public static long zzj() {
        throw Unserved.flag("zzoj.zzj");
    }

    public static Object zzl() {
        throw Unserved.flag("zzoj.zzl");
    }

    public static Object zzL() {
        throw Unserved.flag("zzoj.zzL");
    }

    public static Object zzN() {
        throw Unserved.flag("zzoj.zzN");
    }

    public static Object zzo() {
        throw Unserved.flag("zzoj.zzo");
    }

    public static Object zzp() {
        throw Unserved.flag("zzoj.zzp");
    }

    public static Object zzq() {
        throw Unserved.flag("zzoj.zzq");
    }

    public static Object zzr() {
        throw Unserved.flag("zzoj.zzr");
    }

    public static Object zzt() {
        throw Unserved.flag("zzoj.zzt");
    }

    public static Object zzu() {
        throw Unserved.flag("zzoj.zzu");
    }

    public static Object zzv() {
        throw Unserved.flag("zzoj.zzv");
    }

    public static Object zzw() {
        throw Unserved.flag("zzoj.zzw");
    }

    public static long zzx() {
        throw Unserved.flag("zzoj.zzx");
    }

    public static long zzy() {
        throw Unserved.flag("zzoj.zzy");
    }
}
