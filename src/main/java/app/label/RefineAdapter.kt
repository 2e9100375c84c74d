/*
 * Binds each RefineBean to a cell by loading its model_url with Glide into the cell's photo view.
 */
package app.label

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoItemBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.RefineBean

/** Cells of the AI refined ID-photo models: each model's photo. */
class RefineAdapter : BaseQuickAdapter<RefineBean, RefineAdapter.RefineViewHolder>() {
    class RefineViewHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        RefineViewHolder(PhotoItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RefineViewHolder, position: Int, item: RefineBean?) {
        /**
         * The new load replaces whatever request the recycled view still had; a null item gives
         * Glide a null url.
         */
        Glide.with(holder.binding.ivPhoto).load(item?.model_url).into(holder.binding.ivPhoto)
    }
}
