/*
 * Drag-reorder callback for a DecorationAdapter in which the index getItemCount() - 1 is pinned:
 * it cannot be picked up, dropped onto or moved through. A move swaps the same two indices in the
 * adapter's items and in folderAppList, keeping both lists in step. It then notifies the adapter
 * and calls NotificationAccessChecker.update with the fragment's context.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class DragSwapCallback extends ItemTouchCallback {

    public final DecorationAdapter folderAdapter;
    public final ArrayList folderAppList;
    public final DecorationConfigFragment fragment;

    public DragSwapCallback(DecorationAdapter folderGridAdapter, ArrayList arrayList, DecorationConfigFragment fragment) {
        this.folderAdapter = folderGridAdapter;
        this.folderAppList = arrayList;
        this.fragment = fragment;
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder oVar, RecyclerView.ViewHolder oVar2) {
        recyclerView.getClass();
        oVar.getClass();
        oVar2.getClass();
        // Rejects any target whose c() equals the last index, so nothing lands on the pinned slot.
        return oVar2.c() != folderAdapter.getItemCount() - 1;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder oVar) {
        recyclerView.getClass();
        oVar.getClass();
        if (oVar.c() == folderAdapter.getItemCount() - 1) {
            return ItemTouchCallback.makeMovementFlags(0, 0);
        }
        // Other holders get flags 15 and 0; the pinned one gets 0 and 0, so it cannot be moved.
        return ItemTouchCallback.makeMovementFlags(15, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder oVar, RecyclerView.ViewHolder oVar2) {
        recyclerView.getClass();
        oVar.getClass();
        int bindingAdapterPosition = oVar.c();
        int bindingAdapterPosition2 = oVar2.c();
        // Both ends are checked so a swap never touches the last index; returning false leaves
        // both lists unchanged.
        if (bindingAdapterPosition == folderAdapter.getItemCount() - 1 || bindingAdapterPosition2 == folderAdapter.getItemCount() - 1) {
            return false;
        }
        // Both swaps use the same indices, so the two lists must be at least as long as the
        // adapter's range or the second swap throws IndexOutOfBoundsException.
        Collections.swap(folderAdapter.items, bindingAdapterPosition, bindingAdapterPosition2);
        Collections.swap(folderAppList, bindingAdapterPosition, bindingAdapterPosition2);
        folderAdapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        int i2 = MainActivity.stableFlags;
        Context context = fragment.requireContext();
        context.getClass();
        NotificationAccessChecker.update(context);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder oVar) {
        oVar.getClass();
    }
}
