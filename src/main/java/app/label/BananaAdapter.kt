/*
 * Binds each BananaBean to a cell by loading its model_url with Glide into the cell's photo view.
 */
package app.label

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoItemBinding3
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.BananaBean

/** Cells of the style-photo (banana) models: each model's photo. */
class BananaAdapter : BaseQuickAdapter<BananaBean, BananaAdapter.BananaViewHolder>() {
    class BananaViewHolder(val binding: PhotoItemBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the context the base adapter passes in, not the parent's context as the other
     * adapters do.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BananaViewHolder(PhotoItemBinding3.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BananaViewHolder, position: Int, item: BananaBean?) {
        /**
         * The new load replaces any request still running on the recycled view; a null item passes
         * a null url.
         */
        Glide.with(holder.binding.photo).load(item?.model_url).into(holder.binding.photo)
    }
}
