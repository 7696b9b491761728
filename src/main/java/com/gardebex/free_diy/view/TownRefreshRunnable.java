/*
 * When run, hands the fragment and the stored index plus one to a DatabaseExecutorTask on the
 * database manager's executor.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.NewTownFragment;

public final class TownRefreshRunnable implements Runnable
{
	public final NewTownFragment fragment;
	public final int index;

	public TownRefreshRunnable(NewTownFragment fragment, int index)
	{
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void run()
	{
		int index = this.index;
		NewTownFragment fragment = this.fragment;
		// getClass() throws NullPointerException for a null fragment before any task is queued.
		fragment.getClass();
		index = index + 1;
		DataBaseManager.getInstance().getExecutors().execute(new DatabaseExecutorTask(fragment, index));
	}
}
