/*
 * Declares FLAG_NONE as the int constant 0, extending ConstantsBase.
 */
package com.gardebex.free_diy.view;

public final class ViewConstants extends ConstantsBase
{

    public static final int FLAG_NONE = 0;
}
