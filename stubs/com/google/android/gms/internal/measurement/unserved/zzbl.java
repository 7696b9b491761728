/* Stand-in for the enum com.google.android.gms.internal.measurement.zzbl of the unserved play-services-measurement version (see Unserved); its constants are not known here. */
package com.google.android.gms.internal.measurement.unserved;

public enum zzbl {
}
