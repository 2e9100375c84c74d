/*
 * Shows PhotoInfo items as grid cells that draw the photo in one of two ImageViews chosen by its
 * size and show a select mark when the item is carted. onCreateViewHolder inflates
 * PhotoSelectItemBinding2 and keeps its photo, photoAlt and select views in a GridViewHolder.
 * onBindViewHolder then sets the visibility of all three and has Glide load the URL into whichever
 * image view stays visible. The list starts empty.
 */
package app.photo2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import online.calrotec.as.salt.database.PhotoInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.ui.binding.PhotoSelectItemBinding2;

public final class PhotoGridAdapter extends
        BaseQuickAdapter<PhotoInfo, PhotoGridAdapter.GridViewHolder> {

    public PhotoGridAdapter() {
        super(java.util.Collections.emptyList());
    }

    /**
     * Caches the three views once per inflated cell, so binding needs no view lookups.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView imageView;

        @NotNull
        public final ImageView imageView2;

        @NotNull
        public final ImageView selectView;

        public GridViewHolder(@NotNull PhotoSelectItemBinding2 binding) {
            super(binding.getRoot());

            ImageView ivPhoto = binding.photo;
            imageView = ivPhoto;

            ImageView ivPhoto2 = binding.photoAlt;
            imageView2 = ivPhoto2;

            ImageView ivSelect = binding.select;
            selectView = ivSelect;
        }

        @NotNull
        public final ImageView getImageView() {
            return this.imageView;
        }

        @NotNull
        public final ImageView getImageView2() {
            return this.imageView2;
        }

        @NotNull
        public final ImageView getSelectView() {
            return this.selectView;
        }

    }

    @Override
    public void onBindViewHolder(@NotNull PhotoGridAdapter.GridViewHolder holder, int position, @Nullable PhotoInfo info) {
        // A null item changes nothing, so a recycled cell keeps the visibility and image of its
        // previous item.
        if (info != null) {
            // Visibility is set in both branches because holders are reused; setting it only for
            // carted items would leave the mark on uncarted ones.
            if (info.getCarted()) {
                holder.getSelectView().setVisibility(View.VISIBLE);
            } else {
                holder.getSelectView().setVisibility(View.GONE);
            }

            // Portrait photos use the first image view, others the second
            if (info.getSize().size() > 1 && info.getSize().get(0) < info.getSize().get(1)) {
                // One view is shown and the other hidden each time, so a reused cell never shows
                // both images.
                holder.getImageView().setVisibility(View.VISIBLE);
                holder.getImageView2().setVisibility(View.GONE);

                Context c = holder.getImageView().getContext();
                Glide.with(c).load(info.getUrl()).into(holder.getImageView());
            } else {
                holder.getImageView().setVisibility(View.GONE);
                holder.getImageView2().setVisibility(View.VISIBLE);

                Context c = holder.getImageView2().getContext();
                // The load goes to the second view, the one the else branch leaves visible.
                Glide.with(c).load(info.getUrl()).into(holder.getImageView2());
            }
        }
    }

    @NotNull
    @Override
    public PhotoGridAdapter.GridViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PhotoSelectItemBinding2 binding = PhotoSelectItemBinding2.inflate(inflater, parent, false);
        return new GridViewHolder(binding);
    }

}
