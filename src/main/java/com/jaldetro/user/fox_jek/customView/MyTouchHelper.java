/*
 * Draws swiped chat rows by moving only their foreground child view instead of the whole item, and
 * reports each completed swipe to a listener with the row's adapter position. The drag and swipe
 * direction flags come in through the constructor, but onMove returns false, so a drag never
 * reorders anything. ItemTouchHelper drives the hooks: onSelectedChanged, then onChildDraw and
 * onChildDrawOver on each frame, then onSwiped, then clearView. Each hook hands the foreground
 * view to getDefaultUIUtil(), so the row's other children stay in place behind it.
 */
package com.jaldetro.user.fox_jek.customView;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;

public class MyTouchHelper extends ItemTouchHelper.SimpleCallback {

    private static final String TAG = "MyTouchHelper";

    /**
     * Receives completed swipes; onSwiped calls it without a null check, so the constructor must
     * be given a listener.
     */
    private RecyclerItemTouchHelperListener listener;

    /**
     * dragEnable becomes SimpleCallback's drag directions and dragSwipeEnable its swipe
     * directions; passing 0 for either turns that gesture off.
     */
    public MyTouchHelper(int dragEnable, int dragSwipeEnable, RecyclerItemTouchHelperListener listener) {
        super(dragEnable, dragSwipeEnable);
        this.listener = listener;

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when a gesture ends, so a row is only marked
        // selected when a gesture starts.
        if (viewHolder != null) {
            final View foregroundView = viewHolder.itemView.findViewById(R.id.rl_main_chat_history_list);
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
        // Every row using this helper must contain rl_main_chat_history_list, and onChildDraw also
        // needs iv_deleteChat. All the draw hooks look these views up by id.
        final View foregroundView = viewHolder.itemView.findViewById(R.id.rl_main_chat_history_list);
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState,
                isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = viewHolder.itemView.findViewById(R.id.rl_main_chat_history_list);
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The delete icon is only measured here; it is never moved or drawn by this callback.
        final View foregroundView = viewHolder.itemView.findViewById(R.id.rl_main_chat_history_list);
        final View deleteChat = viewHolder.itemView.findViewById(R.id.iv_deleteChat);
        // foreground moves at a quarter of the swipe distance
        float derx = dX / 4;

        // This test only passes on a rightward swipe wider than the icon, because dX is negative
        // when the swipe goes left.
        if (dX > deleteChat.getWidth()){
            Log.d(TAG, "onChildDraw:==> " + dX);
        }
        Log.d(TAG, "onChildDraw:11 " + derx);
        // The reduced offset derx is drawn, not dX: a swipe of dX = -200 px draws the foreground
        // at -50 px, while ItemTouchHelper keeps its own measure of the finger's travel.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, derx, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                               RecyclerView.ViewHolder target) {
        Log.d(TAG, "canDropOver: ");
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // A false result means a drop never moves an item, so nothing is reordered even when drag
        // directions are enabled.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.d(TAG, "onSwiped: " + direction);
        // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) if the item has already
        // left the adapter, and the listener receives that value unchanged.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void setDefaultSwipeDirs(int defaultSwipeDirs) {
        Log.d(TAG, "setDefaultSwipeDirs: " + defaultSwipeDirs);
        super.setDefaultSwipeDirs(defaultSwipeDirs);
    }

    @Override
    public void setDefaultDragDirs(int defaultDragDirs) {
        Log.d(TAG, "setDefaultDragDirs: " + defaultDragDirs);
        super.setDefaultDragDirs(defaultDragDirs);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    /**
     * Implemented by the screen that owns the list; position is the adapter position read at swipe
     * time.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
