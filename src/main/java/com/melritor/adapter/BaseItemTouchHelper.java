/*
 * Lets the user drag a RecyclerView item by floating a bitmap copy of it in a separate window and
 * moving that window as ItemTouchHelper reports drag offsets. A frame with zero offset that is
 * still active, while the RecyclerView has no tag, starts the drag. It snapshots the item, asks
 * the subclass for a view through createDragView, adds that view to the WindowManager, stores it
 * as the RecyclerView tag and installs a DragTouchListener. Frames with a nonzero offset move the
 * window by the change since the last frame. An inactive zero-offset frame calls endDrag, which
 * removes the window and clears the tag. The tag therefore marks a drag in progress, and
 * lastDragX/lastDragY hold the offset already applied to the window.
 */
package com.melritor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DragTouchListener;

public abstract class BaseItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Adds, moves and removes the floating drag view.
     */
    public final WindowManager windowManager;
    /**
     * Offset already applied to the floating window. It is reset to 0 on the starting frame so the
     * next dX is measured from there.
     */
    public float lastDragX = 0;
    public float lastDragY = 0;
    public final static int STATE_IDLE = 0;

    final public DragJigsawPresenter presenter;
    public final float touchSlop = 50;

    public BaseItemTouchHelper(Context context, DragJigsawPresenter presenter){
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.presenter = presenter;
    }

    /**
     * The subclass builds the floating view from the item snapshot. position holds the item's
     * window coordinates, which also become the window's starting x/y.
     */
    public abstract View createDragView(Bitmap itemBm, Context context, int[] position, int draggingIndex);

    @Override
    public final boolean isLongPressDragEnabled() {
        // With long-press drag off, ItemTouchHelper starts a drag only when startDrag is called
        // explicitly.
        return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four drag directions are allowed and the swipe flags are 0, so nothing can be swiped
        // away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    public abstract boolean onDragOver(float dx, float dy, float rawX, float rawY, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * 当ItemTouchHelper开始移动时，认为是从activity传过来的，创建移动view操作，并把该view添加到windows中，监听recycleView touch事件，并取消recycleView的touch事件传递
     * 当ItemTouchHelper结束移动时，认为手松开了，清除移动的view，置空recycleView的touch时间，使得recycleView能接受touch事件
     * 当ItemTouchHelper惯性结束时，不做任何动作
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A zero offset means either the first frame of a drag or the frame after release, and
        // isCurrentlyActive tells the two apart.
        if(dX == 0 && dY == 0){
            lastDragX = dX;
            lastDragY = dY;
            // A null tag means no floating view exists yet, so repeated zero frames cannot add a
            // second window.
            if(isCurrentlyActive && recyclerView.getTag() == null){
                int[] position = new int[2];
                viewHolder.itemView.getLocationInWindow(position);
                AppLogger.debug("position = " + position[0] + "," + position[1]);
                View itemView = getItemView(viewHolder);
                Bitmap itemBm = AchieveBadgeDetailPresenter.getBitmapFromView(itemView);
                View dragView = createDragView(itemBm, recyclerView.getContext(), position, viewHolder.getAdapterPosition());
                WindowManager.LayoutParams layoutParams = createDragLayoutParams();
                layoutParams.x = position[0];
                layoutParams.y = position[1];
                // The window is sized to the bitmap so the floating copy matches the item exactly.
                layoutParams.width = itemBm.getWidth();
                layoutParams.height = itemBm.getHeight();
                AppLogger.debug("windowManager addView  view = " + dragView);
                windowManager.addView(dragView, layoutParams);
                // The tag carries the floating view to later move frames and to endDrag.
                recyclerView.setTag(dragView);
                recyclerView.setOnTouchListener(new DragTouchListener(this, viewHolder, recyclerView));
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, true);
            } else if(!isCurrentlyActive && recyclerView.getTag() != null){
                // On release the window is removed and the real item, hidden while moving, is
                // shown again.
                endDrag(recyclerView);
                viewHolder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            // Any exception while moving is logged and that frame is skipped rather than thrown
            // out of drawing.
            try {
                Object dragTag = recyclerView.getTag();
                if (dragTag instanceof View) {
                    // The real item is hidden so only the floating copy is seen moving.
                    if (viewHolder.itemView.getVisibility() == View.VISIBLE) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                    }
                    View dragView = (View) dragTag;
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) dragView.getLayoutParams();
                    // Only the integer step is applied, and lastDragX advances by that same step,
                    // so fractions carry over. For example, with lastDragX 0 and dX 12.7 the step
                    // is 12 and lastDragX becomes 12. Next, with dX 20.3 the step is 8 and
                    // lastDragX becomes 20.
                    int moveX = (int) (dX - lastDragX);
                    int moveY = (int) (dY - lastDragY);
                    layoutParams.x += moveX;
                    layoutParams.y += moveY;
                    windowManager.updateViewLayout(dragView, layoutParams);
                    lastDragX += moveX;
                    lastDragY += moveY;
                }
            }catch (Exception e){
                AppLogger.error("dev","onChildDraw error",e);
            }
        }
    }

    public void endDrag(@NonNull RecyclerView recyclerView){
        try{
            // The listener is cleared first so the RecyclerView receives normal touches again. The
            // tag is cleared even when it held no view.
            recyclerView.setOnTouchListener(null);
            Object dragTag = recyclerView.getTag();
            if(dragTag instanceof View){
                AppLogger.debug("windowManager remove view = " + dragTag);
                windowManager.removeView((View) dragTag);
            }
            recyclerView.setTag(null);
        }catch (Exception e){
            AppLogger.error("dev","endDrag error",e);
        }
    }

    /**
     * Subclasses may override this to snapshot a different view than the whole item.
     */
    public View getItemView(RecyclerView.ViewHolder viewHolder){
        return viewHolder.itemView;
    }

    public abstract void onDragEnd(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means ItemTouchHelper never reorders items itself.
        return false;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @NonNull
    public static WindowManager.LayoutParams createDragLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = 0;
        return layoutParams;
    }
}
