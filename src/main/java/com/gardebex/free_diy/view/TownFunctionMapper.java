/*
 * Implements an RxJava Function chosen by mode: mode 0 applies the held Function1 to the input and
 * returns its ObservableSource, while any other mode emits one bitmap from the held list.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TownFunctionMapper implements Function
{
	public final int mode;
	public final Object source;

	public TownFunctionMapper(Object source, int mode)
	{
		this.mode = mode;
		this.source = source;
	}

	@Override
	public Object apply(Object param)
	{
		Object result;
		switch(mode)
		{
			case 0:
			{
				Function1 tmp0 = (Function1) this.source;
				NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
				result = (ObservableSource) tmp0.invoke(param);
				break;
			}
			default:
			{
				List bitmaps = (List) this.source;
				Long index = (Long) param;
				List<String> expected = TownActivity.expectedHashes;
				// The Long index wraps around the list: with 3 bitmaps, index 4 yields
				// bitmaps.get(1); an empty list throws ArithmeticException.
				result = Observable.just((Bitmap) bitmaps.get((int) (index % bitmaps.size())));
				break;
			}
		}
		return result;
	}
}
