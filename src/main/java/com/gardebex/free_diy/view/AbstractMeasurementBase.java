/*
 * Abstract base that joins the zzb superclass with MeasurementServiceInterface and passes null to
 * the superclass constructor.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.common.zzb;

public abstract class AbstractMeasurementBase extends zzb implements MeasurementServiceInterface {
    public static final int DEFAULT_FLAG = 0;

    protected AbstractMeasurementBase() {
        super(null);
    }
}
