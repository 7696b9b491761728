/*
 * Click listener that forwards a click to the adapter's item click listener. It passes the stored
 * image view and position rather than the clicked view, and does nothing when no listener is set.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.adapter.TownItemAdapter;

public final class TownItemClickListener2 implements View.OnClickListener {
	
	public final TownItemAdapter adapter;
	
	public final ImageView image;
	
	public final int position;
	
	public TownItemClickListener2(TownItemAdapter adapter, ImageView image, int position) {
		this.adapter = adapter;
		this.image = image;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		TownItemAdapter adapter = this.adapter;
		// The listener is read at click time, so one set on the adapter after this object was
		// created is still used.
		BaseQuickAdapter.OnItemClickListener listener = adapter.itemClickListener;
		if (listener != null) {
			listener.onItemClick(adapter, image, position);
		}
	}
}
