/*
 * Binds a list of PhotoInfo records to selectable rows. Each row shows the photo in one of two
 * image views chosen by orientation, along with a size label and a category label. For whole-body
 * photos, the adapter parses the stored crop parameters and loads the photo as a bitmap into a
 * CompositeHeadTarget, which fills four derived thumbnails. Taps open preview activities, toggle
 * selection, or remove the photo from the cart, and both of the last two write the changed
 * PhotoInfo back through the database DAO. Each holder keeps its pending composite load so that
 * rebinding a recycled row cancels it first.
 */
package app.cart.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;

import app.dialogs.DeleteDialog;

import app.lifecycle.ActivityStarter;
import app.lifecycle.ClickHelper;

import app.ui.binding.PhotoSelectItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.database.PhotoInfo;
import online.calrotec.as.salt.database.SaltDatabase;
import online.calrotec.as.salt.models.CropParams;
import online.calrotec.as.salt.ui.dialog.cart.PreviewActivity;
import online.calrotec.as.salt.ui.dialog.cart.PreviewHeadActivity;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.XPopup;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    @NotNull public final Context context;
    /**
     * Backing list for every row; setPhotos copies entries into it, so later changes to the
     * caller's list are not seen until setPhotos runs again.
     */
    @NotNull public ArrayList<PhotoInfo> photos = new ArrayList<>();

    public final void setPhotos(@NotNull List<PhotoInfo> list) {
        photos.clear();
        photos.addAll(list);
        // Redraws all rows, because the replacement may change any position.
        notifyDataSetChanged();
    }

    public PhotoAdapter(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(@NotNull PhotoViewHolder holder, int position) {
        PhotoInfo photo = photos.get(position);
        // An empty size list means unknown and gives 0x0; otherwise a non-empty list needs at
        // least two entries, width first and then height.
        int width = photo.getSize().isEmpty() ? 0 : photo.getSize().get(0);
        int height = photo.getSize().isEmpty() ? 0 : photo.getSize().get(1);
        // A recycled holder may still have a composite load in flight for its previous photo;
        // clearing it stops those crops from landing on this row, and nulling it keeps a stale
        // target from being cleared twice.
        if (holder.headTarget != null) {
            Glide.with(context).clear(holder.headTarget);
            holder.headTarget = null;
        }
        holder.getCheckBox().setChecked(photo.getSelected());
        // Tapping the photo opens a full preview that receives only the URL.
        ClickHelper.throttleClick(holder.getPhotoContainer(), 1000, false, () -> {
            openPreview(photo);
            return Unit.INSTANCE;
        });
        // Portrait photos go into photo, and all others into photo2. For example, 600x800 uses
        // photo, while 800x800 and an unknown 0x0 size use photo2.
        if (width < height) {
            holder.getPhoto().setVisibility(View.VISIBLE);
            holder.getPhoto2().setVisibility(View.GONE);
            Glide.with(holder.getPhoto().getContext())
                    .load(photo.getUrl())
                    .into(holder.getPhoto());
        } else {
            holder.getPhoto().setVisibility(View.GONE);
            holder.getPhoto2().setVisibility(View.VISIBLE);
            Glide.with(holder.getPhoto2().getContext())
                    .load(photo.getUrl())
                    .into(holder.getPhoto2());
        }
        // With an unknown size the label is not reset, so it keeps the text left by the last photo
        // bound to this holder.
        if (!photo.getSize().isEmpty()) {
            holder.getSizeLabel().setText(String.format(context.getString(R.string.B2), width, height));
        }
        // A key matching no case leaves the type label and combine layout as the previous binding
        // set them, and a null key throws NullPointerException in a String switch.
        switch (photo.getCategory_key()) {
            case "ID-PHOTO":
                holder.getTypeLabel().setText(context.getString(R.string.J0));
                holder.getCombineLayout().setVisibility(View.GONE);
                break;
            case "HALF-BODY":
                holder.getTypeLabel().setText(context.getString(R.string.D0));
                holder.getCombineLayout().setVisibility(View.GONE);
                break;
            case "THE-WHOLE-BODY":
                // Gson returns null for null or empty JSON, which hides the combine row below.
                String crop_params = photo.getCrop_params();
                Gson gson = new Gson();
                CropParams cropParams = gson.fromJson(crop_params, CropParams.class);
                holder.getTypeLabel().setText(context.getString(R.string.w3));
                if (cropParams != null) {
                    holder.getCombineLayout().setVisibility(View.VISIBLE);
                    // The target is stored on the holder so the next bind can clear it; it gets
                    // the metadata width and height, which must match the loaded bitmap's
                    // coordinate space.
                    holder.headTarget = new CompositeHeadTarget(cropParams, holder, width, height);
                    Glide.with(context)
                            .asBitmap()
                            .load(photo.getUrl())
                            .into(holder.headTarget);
                    // Each of the four thumbnails opens PreviewHeadActivity with a different
                    // head_type and the whole PhotoInfo, so the preview can rebuild the same crop.
                    ClickHelper.throttleClick(holder.getHeadView(), 1000, false, () -> {
                        openHeadPreview(photo);
                        return Unit.INSTANCE;
                    });
                    ClickHelper.throttleClick(holder.getHeadHalfBodyView(), 1000, false, () -> {
                        openHeadHalfBodyPreview(photo);
                        return Unit.INSTANCE;
                    });
                    ClickHelper.throttleClick(holder.getHeadWholeBodyView(), 1000, false, () -> {
                        openHeadWholeBodyPreview(photo);
                        return Unit.INSTANCE;
                    });
                    ClickHelper.throttleClick(holder.getHeadCombineView(), 1000, false, () -> {
                        openHeadCombinePreview(photo);
                        return Unit.INSTANCE;
                    });
                } else {
                    holder.getCombineLayout().setVisibility(View.GONE);
                }
                break;
            case "CUSTOM":
                holder.getTypeLabel().setText(context.getString(R.string.W));
                holder.getCombineLayout().setVisibility(View.GONE);
                break;
        }
        // The confirmation popup cannot be dismissed by the back button or by an outside tap; the
        // delete callback is attached after show but runs only when the user confirms.
        ClickHelper.throttleClick(holder.getDeleteButton(), 1000, false, () -> {
            DeleteDialog deleteDialog = new DeleteDialog(context);
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(deleteDialog)
                    .show();
            deleteDialog.setOnDelete(() -> {
                deletePhoto(photo);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Tapping anywhere else on the row flips the selection.
        ClickHelper.throttleClick(holder.itemView, 1000, false, () -> {
            toggleSelection(holder, photo);
            return Unit.INSTANCE;
        });
    }

    @NotNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The row is inflated unattached, because RecyclerView attaches it itself.
        PhotoSelectItem mBinding = PhotoSelectItem.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PhotoViewHolder(mBinding);
    }

    private void openPreview(PhotoInfo photoInfo) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("url", photoInfo.getUrl());
        ActivityStarter.start(intent);
    }

    private void openHeadPreview(PhotoInfo photoInfo) {
        Intent intent = new Intent(context, PreviewHeadActivity.class);
        intent.putExtra("head_type", "Head");
        intent.putExtra("photo_info", photoInfo);
        ActivityStarter.start(intent);
    }

    private void openHeadHalfBodyPreview(PhotoInfo photoInfo) {
        Intent intent = new Intent(context, PreviewHeadActivity.class);
        intent.putExtra("head_type", "HeadHalfBody");
        intent.putExtra("photo_info", photoInfo);
        ActivityStarter.start(intent);
    }

    private void openHeadWholeBodyPreview(PhotoInfo photoInfo) {
        Intent intent = new Intent(context, PreviewHeadActivity.class);
        intent.putExtra("head_type", "HeadWholeBody");
        intent.putExtra("photo_info", photoInfo);
        ActivityStarter.start(intent);
    }

    private void openHeadCombinePreview(PhotoInfo photoInfo) {
        Intent intent = new Intent(context, PreviewHeadActivity.class);
        intent.putExtra("head_type", "HeadCombine");
        intent.putExtra("photo_info", photoInfo);
        ActivityStarter.start(intent);
    }

    /**
     * The photo is only taken out of the cart and deselected in the database; it stays in photos,
     * and its row remains until setPhotos supplies a new list.
     */
    private void deletePhoto(PhotoInfo photo) {
        photo.setCarted(false);
        photo.setSelected(false);
        SaltDatabase.Companion.getInstance(context).getPhotoInfoDao().update(photo);
    }

    /**
     * The checkbox is flipped first, and its new state is then copied to the PhotoInfo and
     * persisted, so the view, the object and the database agree.
     */
    private void toggleSelection(PhotoViewHolder holder, PhotoInfo photo) {
        holder.getCheckBox().setChecked(!holder.getCheckBox().isChecked());
        photo.setSelected(holder.getCheckBox().isChecked());
        SaltDatabase.Companion.getInstance(context).getPhotoInfoDao().update(photo);
    }

    /**
     * Caches the views of one inflated row, together with that row's pending composite load.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        @NotNull public final CheckBox checkBox;
        @NotNull public final ConstraintLayout photoContainer;
        @NotNull public final ImageView photo;
        @NotNull public final ImageView photo2;
        @NotNull public final TextView sizeLabel;
        @NotNull public final TextView typeLabel;
        @NotNull public final LinearLayout combineLayout;
        @NotNull public final ImageView deleteButton;
        @NotNull public final ImageView headView;
        @NotNull public final ImageView headHalfBodyView;
        @NotNull public final ImageView headWholeBodyView;
        @NotNull public final ImageView headCombineView;
        /**
         * Set only for whole-body rows with crop parameters; onBindViewHolder reads it directly to
         * cancel the load on rebind.
         */
        private CompositeHeadTarget headTarget;

        @NotNull
        public final CheckBox getCheckBox() {
            return checkBox;
        }

        @NotNull
        public final ConstraintLayout getPhotoContainer() {
            return photoContainer;
        }

        @NotNull
        public final ImageView getDeleteButton() {
            return deleteButton;
        }

        @NotNull
        public final ImageView getHeadView() {
            return headView;
        }

        @NotNull
        public final ImageView getHeadCombineView() {
            return headCombineView;
        }

        @NotNull
        public final ImageView getHeadHalfBodyView() {
            return headHalfBodyView;
        }

        @NotNull
        public final ImageView getHeadWholeBodyView() {
            return headWholeBodyView;
        }

        @NotNull
        public final ImageView getPhoto() {
            return photo;
        }

        @NotNull
        public final ImageView getPhoto2() {
            return photo2;
        }

        @NotNull
        public final LinearLayout getCombineLayout() {
            return combineLayout;
        }

        @NotNull
        public final TextView getSizeLabel() {
            return sizeLabel;
        }

        @NotNull
        public final TextView getTypeLabel() {
            return typeLabel;
        }

        /**
         * Copies each view reference from the binding once, so later binds skip view lookups.
         */
        public PhotoViewHolder(@NotNull PhotoSelectItem mBinding) {
            super(mBinding.getRoot());
            checkBox = mBinding.checkBox;
            photo = mBinding.photoIcon;
            photo2 = mBinding.photo2Icon;
            photoContainer = mBinding.photoLayout;
            typeLabel = mBinding.typeText;
            deleteButton = mBinding.deleteIcon;
            combineLayout = mBinding.combineLayout;
            headView = mBinding.headIcon;
            headHalfBodyView = mBinding.headHalfBodyIcon;
            headWholeBodyView = mBinding.headWholeBodyIcon;
            headCombineView = mBinding.headCombineIcon;
            sizeLabel = mBinding.sizeText;
        }
    }
}
