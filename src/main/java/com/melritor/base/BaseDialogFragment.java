/*
 * Base DialogFragment that, when its layout inflater is requested, uses reflection to replace
 * DialogFragment's private dismiss listener, cancel listener and dismiss runnable with objects
 * that hold the fragment weakly. It then attaches a touch listener to the dialog's decor view and
 * a key listener to the dialog. A touch on the decor view dismisses the dialog while the
 * cancelable flag is set. show sets DialogFragment's shown flags by reflection and commits
 * allowing state loss. Dismissal and view destruction remove these hooks, the decor view's keyed
 * tags and the listener fields.
 */
package com.melritor.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gardebex.free_diy.view.DialogDismissRunnable;
import com.gardebex.free_diy.view.DialogKeyListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class BaseDialogFragment extends DialogFragment implements View.OnTouchListener {

	public DismissListener dismissListener;
	public CancelListener cancelListener;
	/**
	 * Read only by onTouch; setCancelable writes here instead of to DialogFragment.
	 */
	public boolean cancelable = true;
	public boolean dismissAllowed = true;
	/** Cleared by a dialog that builds its own Dialog in onCreateDialog instead of the default one. */
	public boolean useDefaultDialog = true;

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	}

	public void onDestroyView() {

		if (getDialog() != null) {
			try {
				Window window = getDialog().getWindow();
				if (window != null) {
					// The field is looked up three superclasses above the decor view's runtime
					// class. If the hierarchy differs, getDeclaredField throws, the exception is
					// printed and destruction continues.
					View decor = window.getDecorView();
					// Clear the decor view's keyed tags via reflection
					Field realTag_f = decor.getClass()
							.getSuperclass()
							.getSuperclass()
							.getSuperclass()
							.getDeclaredField("mKeyedTags");
					realTag_f.setAccessible(true);
					SparseArray tagsMap = (SparseArray) realTag_f.get(decor);
					tagsMap.clear();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// super call and clean up
		super.onDestroyView();
		if (dismissListener != null) dismissListener = null;
		if (cancelListener != null) cancelListener = null;
	}

	/**
	 * Returns true, consuming the event, only when a dialog exists, is showing and cancelable is
	 * set; otherwise the touch passes on.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent e) {
		if (getDialog() != null && cancelable && getDialog().isShowing()) {
			dismissAllowingStateLoss();
			return true;
		}
		return false;
	}

	/**
	 * super.setCancelable is not called, so DialogFragment's own cancelable setting and the
	 * dialog's keep their values; only onTouch is affected.
	 */
	@Override
	public final void setCancelable(boolean cancel) {
		cancelable = cancel;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Set DialogFragment's shown state by reflection, then commit allowing state loss
		try {
			// Two getSuperclass steps reach DialogFragment only when the runtime class directly
			// extends BaseDialogFragment. At any other depth the fields are not found, the
			// exception is printed and the transaction is still committed.
			Class<?> clazz = getClass().getSuperclass();
			if (clazz == null) {
				return;
			}
			clazz = clazz.getSuperclass();
			if (clazz == null) {
				return;
			}

			Field mDismissedField = clazz.getDeclaredField("mDismissed");
			Field mShownByMeField = clazz.getDeclaredField("mShownByMe");

			mDismissedField.setAccessible(true);
			mShownByMeField.setAccessible(true);

			mDismissedField.setBoolean(this, false);
			mShownByMeField.setBoolean(this, true);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add(this, tag);
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		Dialog dialog1 = getDialog();
		// Without a dialog the method returns before super, so DialogFragment's own dismiss
		// handling is skipped.
		if (dialog1 == null) {
			return;
		}

		dialog1.setOnKeyListener(null);

		if (dialog1.getWindow() != null) {
			dialog1.getWindow().getDecorView().setOnTouchListener(null);
		}

		super.onDismiss(dialog);
	}

	@NonNull
	@Override
	public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
		// Replace DialogFragment's listeners and dismiss runnable with weakly referencing ones
		dismissListener = new DismissListener(this);
		cancelListener = new CancelListener(this);
		try {
			// Uses the same two-step lookup and depth rule as show. A failure, including a null
			// superclass, is printed, and DialogFragment keeps its own listeners and runnable.
			Class<?> dialogFragClass = getClass().getSuperclass().getSuperclass();
			Field mDismissListenerField = dialogFragClass.getDeclaredField("mOnDismissListener");
			Field mCancelListenerField = dialogFragClass.getDeclaredField("mOnCancelListener");
			Field mDismissRunnableField = dialogFragClass.getDeclaredField("mDismissRunnable");

			mDismissListenerField.setAccessible(true);
			mCancelListenerField.setAccessible(true);
			mDismissRunnableField.setAccessible(true);

			mDismissListenerField.set(this, dismissListener);
			mCancelListenerField.set(this, cancelListener);
			mDismissRunnableField.set(this, new DialogDismissRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// getDialog() is read after this call, which is where DialogFragment may build the dialog;
		// if there is none, no touch or key listener is attached.
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			View decorView = window.getDecorView();
			decorView.setOnTouchListener(this);
			dialog.setOnKeyListener(new DialogKeyListener(this));
		}
		return layoutInflater;
	}

	/**
	 * Forwards dismiss events to the fragment only while it is still reachable; once it has been
	 * collected, the event is dropped.
	 */
	public static final class DismissListener implements DialogInterface.OnDismissListener {
		public final WeakReference<BaseDialogFragment> fragmentRef;

		public DismissListener(BaseDialogFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public final void onDismiss(DialogInterface dialog) {
			BaseDialogFragment fragment = this.fragmentRef.get();
			if (fragment != null) {
				fragment.onDismiss(dialog);
			}
		}
	}

	public static final class CancelListener implements DialogInterface.OnCancelListener {
		public final WeakReference<BaseDialogFragment> fragmentRef;

		public CancelListener(BaseDialogFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public final void onCancel(DialogInterface dialog) {
			BaseDialogFragment fragment = this.fragmentRef.get();
			if (fragment != null) {
				fragment.onCancel(dialog);
			}
		}
	}

}
