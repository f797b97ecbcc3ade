/*
 * Shows picked image paths plus one trailing add tile, so the item count is always paths.size() +
 * 1. getItemViewType marks the final slot as ADDTYPE and every other slot as SHOWTYPE.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder loads each path with Glide
 * and wires the delete and item taps. Taps only report to the one OnAddSickInfoClickListener; only
 * setData replaces paths.
 */
package com.tc.company.norvinix.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tc.company.norvinix.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UpLoadPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<String> paths = new ArrayList<>();
    /**
     * These view-type codes must differ, because both holder creation and binding branch on them.
     */
    int ADDTYPE = 0;
    int SHOWTYPE = 1;
    OnAddSickInfoClickListener mOnDeleteClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        if (viewType == ADDTYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_info, parent, false);
            return new AddHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_sick, parent, false);
            return new ShowHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the type again so that the cast matches the holder onCreateViewHolder made
        // for this slot.
        if (getItemViewType(position) == ADDTYPE) {
            AddHolder addHolder = (AddHolder) holder;
            addHolder.add.setOnClickListener(view -> {
                if (mOnDeleteClickListener != null)
                    mOnDeleteClickListener.add();
            });
        } else {
            ShowHolder showHolder = (ShowHolder) holder;
            // Only positions 0 to size − 1 reach this branch, so paths.get stays in range.
            Glide.with(showHolder.itemView)
                    .load(paths.get(position)).into(showHolder.fiv);
            // Passes the position captured at bind time. setData's notifyDataSetChanged rebinds
            // every row, so captured positions match a newly set list.
            showHolder.ll_del.setOnClickListener(view -> {
                if (mOnDeleteClickListener != null)
                    mOnDeleteClickListener.delete(position);
            });
            showHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteClickListener != null)
                        mOnDeleteClickListener.onItemClick(position, showHolder.fiv);
                }
            });
        }
    }

    // The slot after the last picture holds the add button
    @Override
    public int getItemViewType(int position) {
        // With three paths, positions 0 to 2 are SHOWTYPE and position 3, equal to the size, is
        // ADDTYPE. An empty list has only position 0, the add tile.
        if (paths.size() == 0) {
            return ADDTYPE;
        } else if (position == paths.size()) {
            return ADDTYPE;
        } else {
            return SHOWTYPE;
        }
    }

    @Override
    public int getItemCount() {
        return paths.size() + 1;
    }

    public class AddHolder extends RecyclerView.ViewHolder {
        RelativeLayout add;

        public AddHolder(View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add);
        }
    }

    public class ShowHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_del;
        ImageView fiv;

        public ShowHolder(View itemView) {
            super(itemView);
            ll_del = itemView.findViewById(R.id.ll_del);
            fiv = itemView.findViewById(R.id.fiv);
        }
    }

    /**
     * Keeps the caller's list itself, so getData returns that same object.
     */
    public void setData(@NotNull ArrayList<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return paths;
    }


    public void setOnDeleteClickListener(OnAddSickInfoClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }


    /**
     * add fires from the add tile and delete from a row's ll_del area. onItemClick fires from the
     * rest of a picture row and passes that row's ImageView.
     */
    public interface OnAddSickInfoClickListener {
        void add();

        void delete(int position);

        void onItemClick(int position, ImageView fiv);
    }

}
