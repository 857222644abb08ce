// Stand-in for FlexibleAdapter of the flexibleadapterx library (not served by any registry): a
// RecyclerView adapter over IFlexibleViewType items, each item's viewTypeId its view type, with a
// built-in loading, empty and error rows.
package com.github.cthawanapong.flexibleadapterx.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlexibleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LOADING = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_EMPTY = Integer.MIN_VALUE + 1;
    private static final int VIEW_TYPE_ERROR = Integer.MIN_VALUE + 2;

    /** A row showing a progress indicator, e.g. at the end of a list with more pages. */
    public static final IFlexibleViewType VIEW_TYPE_LOADING_ITEM = row(VIEW_TYPE_LOADING);
    private static final IFlexibleViewType VIEW_TYPE_EMPTY_ITEM = row(VIEW_TYPE_EMPTY);
    private static final IFlexibleViewType VIEW_TYPE_ERROR_ITEM = row(VIEW_TYPE_ERROR);

    private static IFlexibleViewType row(final int viewType) {
        return new IFlexibleViewType() {
        @Override
        public int getViewTypeId() {
            return viewType;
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
    }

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

    /** Drops every row, e.g. when a kept adapter is attached to a new view. */
    public void resetAdapter() {
        listViewType = Collections.emptyList();
        notifyDataSetChanged();
    }

    /** One row saying there is nothing to show. */
    public void showEmpty() {
        bind(Collections.singletonList(VIEW_TYPE_EMPTY_ITEM));
    }

    /** One row saying the items could not be loaded. */
    public void showError() {
        bind(Collections.singletonList(VIEW_TYPE_ERROR_ITEM));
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
        if (viewType != VIEW_TYPE_LOADING && viewType != VIEW_TYPE_EMPTY && viewType != VIEW_TYPE_ERROR) {
            throw new IllegalArgumentException("No view holder for view type " + viewType);
        }
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View content;
        if (viewType == VIEW_TYPE_LOADING) {
            content = new ProgressBar(parent.getContext());
        } else {
            TextView text = new TextView(parent.getContext());
            text.setText(viewType == VIEW_TYPE_EMPTY ? "Nothing here yet" : "Couldn't load this list");
            content = text;
        }
        row.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /** The loading row has nothing to bind. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
