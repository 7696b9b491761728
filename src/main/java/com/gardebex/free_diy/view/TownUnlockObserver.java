/*
 * LiveData observer that copies each emitted state's vertical translation into the unlock
 * container view, then repositions the view's children.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.melritor.ui.view.townlist.TownBaseContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;

public final class TownUnlockObserver implements Observer {
	
	public final TownUnLockContainerView view;
	
	public TownUnlockObserver(TownUnLockContainerView view) {
		this.view = view;
	}
	
	@Override
	public final void onChanged(Object state) {
		TownBaseContainerView.TransState parsedState = (TownBaseContainerView.TransState) state;
		TownBaseContainerView view1 = this.view;
		view1.getClass();
		// The translation is stored before updateChildPositions runs, so the repositioning uses
		// the new value.
		view1.translationY = parsedState.translationY;
		view1.updateChildPositions();
	}
}
