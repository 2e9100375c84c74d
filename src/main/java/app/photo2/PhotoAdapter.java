/*
 * Shows a list of PhotoInfo items in a RecyclerView, one image per row. onCreateViewHolder
 * inflates a PhotoBinding2 layout and wraps it in a PhotoViewHolder that keeps its ivPhoto view,
 * and onBindViewHolder has Glide load each item's URL into that view. The adapter starts with an
 * empty list, so rows appear only after items are handed to the base adapter.
 */
package app.photo2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import online.calrotec.as.salt.database.PhotoInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.ui.binding.PhotoBinding2;

public final class PhotoAdapter extends
        BaseQuickAdapter<PhotoInfo, PhotoAdapter.PhotoViewHolder> {

    public PhotoAdapter() {
        super(java.util.Collections.emptyList());
    }

    /**
     * An inner, not static, class, so each holder keeps a reference to the adapter that created
     * it.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView imageView;

        public PhotoViewHolder(@NotNull PhotoBinding2 binding) {
            super(binding.getRoot());

            ImageView ivPhoto = binding.ivPhoto;
            imageView = ivPhoto;
        }

        @NotNull
        public final ImageView getImageView() {
            return this.imageView;
        }

    }

    @Override
    public void onBindViewHolder(@NotNull PhotoAdapter.PhotoViewHolder holder, int position, @Nullable PhotoInfo item) {
        // A null item skips the load, so a recycled holder keeps showing whatever image it was
        // last bound to.
        if (item != null) {
            Context c = holder.getImageView().getContext();
            // Glide is tied to the view's context, so the load follows that screen's lifecycle
            // rather than the application's.
            Glide.with(c).load(item.getUrl()).into(holder.getImageView());
        }
    }

    @NotNull
    @Override
    public PhotoAdapter.PhotoViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; true
        // here would attach it twice.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PhotoBinding2 binding = PhotoBinding2.inflate(inflater, parent, false);
        return new PhotoViewHolder(binding);
    }

}
