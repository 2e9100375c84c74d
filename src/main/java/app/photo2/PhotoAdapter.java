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

import wb.i_2;

import app.ui.binding.PhotoBinding2;

/**
 * Shows one image per PhotoInfo, loaded from its url with Glide.
 */
public final class PhotoAdapter extends
        i_2<PhotoInfo, PhotoAdapter.PhotoViewHolder> {

    public PhotoAdapter() {
        super(null, 1, null);
    }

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
    public void R(@NotNull PhotoAdapter.PhotoViewHolder holder, int position, @Nullable PhotoInfo item) {
        if (item != null) {
            Context c = holder.getImageView().getContext();
            Glide.F(c).t(item.getUrl()).w1(holder.getImageView());
        }
    }

    @NotNull
    @Override
    public PhotoAdapter.PhotoViewHolder T(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the context argument. attachToParent is false
        // because RecyclerView attaches item views itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PhotoBinding2 binding = PhotoBinding2.inflate(inflater, parent, false);
        return new PhotoViewHolder(binding);
    }

}
