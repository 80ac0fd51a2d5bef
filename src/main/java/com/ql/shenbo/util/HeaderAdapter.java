package com.ql.shenbo.util;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类注释：带头部的 Adapter。headerViews 的每个 View 占一行，按 key（即 view type，从 100000 起）
 * 顺序排在内部 Adapter 的行之前。
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header views keyed by their view type; keys must not clash with the inner adapter's types.
     */
    public SparseArray<View> headerViews = new SparseArray<>();

    /**
     * Every inner position is shifted by headerViews.size().
     */
    private final RecyclerView.Adapter inner;

    public HeaderAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // The inner adapter's change notices are passed on with positions shifted past the headers.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // The shift uses the header count at the time of the notice. With 1 header, inner
                // row 0 is adapter position 1.
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView moves one item at a time.
                notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Headers come first. For example, 1 header and 12 inner rows give a count of 13, and
        // inner row 0 is at position 1.
        return headerViews.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // The key is also the view type, so onCreateViewHolder can find the header view again
            // by type.
            return headerViews.keyAt(position);
        }
        return inner.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type missing from headerViews goes to the inner adapter. An inner type equal to a
        // header key would be built as that header.
        View header = headerViews.get(viewType);
        if (header != null) {
            // A header inflated without a parent gets the list's full width.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The header view itself becomes the item view. A View can have only one parent, so
            // each header fills one holder.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < headerViews.size()) {
            // Header rows are fixed views, so there is nothing to bind.
            return;
        }
        inner.onBindViewHolder(holder, position - headerViews.size());
    }
}
