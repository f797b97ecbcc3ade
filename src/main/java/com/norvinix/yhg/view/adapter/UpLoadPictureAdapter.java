/*
 * Shows picked picture paths in a RecyclerView, followed by one add tile, using two view types.
 * getItemViewType and getItemCount keep the add tile at position paths.size(), so there is always
 * one more item than there are paths. Taps go to a single OnAddSickInfoClickListener: the add tile
 * calls add, a picture's delete area calls delete, and the picture itself calls onItemClick with
 * its ImageView.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvinix.yhg.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UpLoadPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so only the add tile shows before setData; setData swaps in the caller's list
     * reference.
     */
    List<String> paths = new ArrayList<>();
    Context context;
    OnAddSickInfoClickListener mOnDeleteClickListener;
    /**
     * These view-type codes are returned by getItemViewType and checked in onCreateViewHolder.
     */
    int ADDTYPE = 0;
    int SHOWTYPE = 1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // context is taken from the parent here, so it stays null until the first holder is
        // created.
        context = viewGroup.getContext();
        View view;
        if (viewType == ADDTYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_info, viewGroup, false);
            AddHolder addHolder = new AddHolder(view);
            return addHolder;
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_sick, viewGroup, false);
            ShowHolder showHolder = new ShowHolder(view);
            return showHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Checks the view type again so the holder can be cast to the class created for that type.
        if (getItemViewType(position) == ADDTYPE) {
            AddHolder holder = (AddHolder) viewHolder;
            holder.add.setOnClickListener(view -> {
                if (mOnDeleteClickListener != null) {
                    mOnDeleteClickListener.add();
                }
            });
        } else {
            ShowHolder holder = (ShowHolder) viewHolder;
            // position is always below paths.size() here, because only those positions are
            // SHOWTYPE.
            Glide.with(holder.itemView).load(paths.get(position)).into(holder.fiv);


            // Listeners are set on every bind, replacing the ones left from the holder's earlier
            // row.
            holder.ll_del.setOnClickListener(view -> {
                if (mOnDeleteClickListener != null) {

                    mOnDeleteClickListener.delete(position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDeleteClickListener != null) {
                        mOnDeleteClickListener.onItemClick(position,holder.fiv);
                    }
                }
            });
        }
    }

    public class ShowHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_del;

        ImageView fiv;

        public ShowHolder(View view) {
            super(view);
            ll_del = view.findViewById(R.id.ll_del);
            fiv = view.findViewById(R.id.fiv);
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {
        RelativeLayout add;

        public AddHolder(View view) {
            super(view);
            add = view.findViewById(R.id.add);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no paths, the only position is 0, which is the add tile; the second check would
        // also catch it. With 3 paths, positions 0 to 2 are pictures and 3 is the add tile.
        if (paths.size() == 0) {
            return ADDTYPE;
        }
        if (position == paths.size()) {
            return ADDTYPE;
        }
        return SHOWTYPE;
    }

    @Override
    public int getItemCount() {
        // The +1 is for the trailing add tile; this adapter sets no upper limit on pictures.
        return paths.size() + 1;
    }

    /**
     * Holds the caller's list itself and rebinds every row.
     */
    public void setData(@NotNull ArrayList<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made through it show up after the next notify.
     */
    public List<String> getData() {
        return paths;
    }


    public interface OnAddSickInfoClickListener {
        void onItemClick(int position, ImageView imageView);

        void delete(int position);

        void add();

    }


    public void setOnDeleteClickListener(OnAddSickInfoClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }
}
