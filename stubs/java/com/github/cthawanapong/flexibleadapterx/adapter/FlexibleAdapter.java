// Stand-in for FlexibleAdapter of the flexibleadapterx library (not served by any registry): a
// RecyclerView adapter over IFlexibleViewType items, each item's viewTypeId its view type, with a
// built-in loading row.
package com.github.cthawanapong.flexibleadapterx.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlexibleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LOADING = Integer.MIN_VALUE;

    /** A row showing a progress indicator, e.g. at the end of a list with more pages. */
    public static final IFlexibleViewType VIEW_TYPE_LOADING_ITEM = new IFlexibleViewType() {
        @Override
        public int getViewTypeId() {
            return VIEW_TYPE_LOADING;
        }

        @Override
        public void setViewTypeId(int viewTypeId) {
        }

        @Override
        public boolean areItemsTheSame(@NonNull IFlexibleViewType item) {
            return item == this;
        }

        @Override
        public boolean areContentsTheSame(@NonNull IFlexibleViewType item) {
            return item == this;
        }
    };

    @NonNull
    protected final Context context;
    private List<IFlexibleViewType> listViewType = Collections.emptyList();

    public FlexibleAdapter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public List<IFlexibleViewType> getListViewType() {
        return listViewType;
    }

    /** Replaces the items, updating only the rows DiffUtil finds changed. */
    public void bind(@NonNull List<? extends IFlexibleViewType> items) {
        final List<IFlexibleViewType> old = listViewType;
        final List<IFlexibleViewType> fresh = new ArrayList<>(items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return fresh.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).getViewTypeId() == fresh.get(newPosition).getViewTypeId()
                        && fresh.get(newPosition).areItemsTheSame(old.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return fresh.get(newPosition).areContentsTheSame(old.get(oldPosition));
            }
        });
        listViewType = fresh;
        diff.dispatchUpdatesTo(this);
    }

    @NonNull
    public IFlexibleViewType getItem(int position) {
        return listViewType.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return listViewType.get(position).getViewTypeId();
    }

    @Override
    public int getItemCount() {
        return listViewType.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_LOADING) {
            throw new IllegalArgumentException("No view holder for view type " + viewType);
        }
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /** The loading row has nothing to bind. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
