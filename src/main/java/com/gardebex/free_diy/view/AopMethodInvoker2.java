/*
 * Dispatches on a fixed kind number: invoke casts the target to the type chosen by kind and calls
 * one of its methods with the unpacked arguments, while get returns a measurement value picked by
 * kind. The three shared constants carry kinds 0 to 2, which select the branches of get.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzoy;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.bean.ArtWork;
import com.melritor.mvp.presenter.LoginTransferPresenter;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.viewModel.CreateXmlFunViewModel;

import java.util.List;

public class AopMethodInvoker2 implements ValueSupplier, ProxyHandler {
  public static final AopMethodInvoker2 ZERO_ARG_INVOKER = new AopMethodInvoker2(0);
  public static final AopMethodInvoker2 ONE_ARG_INVOKER = new AopMethodInvoker2(1);
  public static final AopMethodInvoker2 TWO_ARG_INVOKER = new AopMethodInvoker2(2);
  public static AopMethodInvoker2 instance;

  /**
   * Set once at construction and read by both switches, so one instance always takes the same
   * branch; a target of the wrong type for its kind fails with ClassCastException.
   */
  public final int kind;
  
  public AopMethodInvoker2(int kind) {
    this.kind = kind;
  }

  /**
   * args must match the target method's parameters in order; kinds 5 and 6 unbox through
   * ArgumentUnboxer, and any kind outside 4 to 7 goes to MineFragment.
   */
  @Override
  public Object invoke(Object target, Object[] args) {
    switch (kind) {
      case 4:
        ((CreamExtends) target).
            processCameraResult$$f9966d8f2bbef9aa1275ecc686567e3b$$AndroidAOP((Context)args[0]);
        return null;
      case 5:
		((CreateXmlFunViewModel) target).
				diyColorReset((ArtWork)args[0], (Context)args[1], ArgumentUnboxer.toBoolean(args[2]));
        return null;
      case 6:
        ((HomeBaseFragment) target).
            initCategoryViewPager(ArgumentUnboxer.toInt(args[0]));
        return null;
      case 7:
	    ((LoginTransferPresenter) target).
            uploadUserData((UserProfile)args[0]);
	    return null;
      default:
		((MineFragment) target).
				showArtWorkProgressDialog((Activity)args[0]);
		return null;
    }
  }

  @Override
  public Object get()
  {
	  // Kinds 0 and 1 have their own calls; every other kind falls to the default branch.
	  switch (kind)
	  {
		case 0:
		{
			List list = MeasurementFlags.flags;
			return zzoj.zzc();
		}
		case 1:
		{
			List list = MeasurementFlags.flags;
			return zzoy.zze();
		}
		default:
        {
			List list = MeasurementFlags.flags;
			// The result is narrowed to int and then boxed, so callers receive an Integer.
			return (int) zzoj.zzy();
        }
	  }
  }

/**
 * Only a toIndex strictly above size fails: toIndex 5 with size 5 passes, toIndex 6 throws
 * IndexOutOfBoundsException.
 */
public static final void checkFromToIndex(int toIndex, int size) {
    if (toIndex > size) {
      throw new IndexOutOfBoundsException(FinishedArtworkChecker.buildIndexedString("toIndex (", ") is greater than size (", toIndex, ").", size));
    }
}
}
