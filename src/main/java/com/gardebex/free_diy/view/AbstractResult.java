/*
 * Empty abstract base type whose type parameter must be a Google Play services Result subtype.
 */
package com.gardebex.free_diy.view;

public abstract class AbstractResult<R extends com.google.android.gms.common.api.Result> {
}
