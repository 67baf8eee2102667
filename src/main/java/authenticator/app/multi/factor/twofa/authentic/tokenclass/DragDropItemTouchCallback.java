package authenticator.app.multi.factor.twofa.authentic.tokenclass;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the token list be reordered by long-press drag and a row be swiped aside. It only
 * reports positions; the ReorderListener moves and saves the rows.
 */
public class DragDropItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Told when a drag starts, at every step of it, and once with the first and last position
     * when it ends; a swipe is reported as a dismiss.
     */
    public interface ReorderListener {
        void onItemMoveStarted(int position);

        void onItemMove(int fromPosition, int toPosition);

        void onItemMoveComplete(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }

    private final ReorderListener mListener;
    private int mDragFrom = RecyclerView.NO_POSITION;
    private int mDragTo = RecyclerView.NO_POSITION;

    public DragDropItemTouchCallback(ReorderListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows can be dragged in every direction; swipes are only sideways.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Only the first step of a drag sets the start. For example, a drag 2→3→4 completes as (2,
        // 4).
        if (mDragFrom == RecyclerView.NO_POSITION) {
            mDragFrom = from;
        }
        mDragTo = to;
        mListener.onItemMove(from, to);
        // Returning true tells ItemTouchHelper the move happened, so the held row follows the
        // finger.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            mListener.onItemMoveStarted(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The drag is over: report it once, from where it began to where it was dropped.
        if (mDragFrom != RecyclerView.NO_POSITION) {
            mListener.onItemMoveComplete(mDragFrom, mDragTo);
        }
        // Reset after every clear, so a swipe, or a press with no move, reports no completion.
        mDragFrom = RecyclerView.NO_POSITION;
        mDragTo = RecyclerView.NO_POSITION;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mListener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
