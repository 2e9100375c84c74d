/*
 * Binds each PhotoInfo to a page: Glide loads its url into the photo view, and the AI tag shows
 * only while LanguageHelper reports Chinese.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.state.LanguageHelper
import app.ui.binding.PhotoItemBinding2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.database.PhotoInfo

/** Pages of made photos, each with the AI tag where the app is in Chinese (as PhotoDetailFragment). */
class AiPhotoAdapter : BaseQuickAdapter<PhotoInfo, AiPhotoAdapter.Holder>() {
    class Holder(val binding: PhotoItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(PhotoItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: PhotoInfo?) {
        Glide.with(holder.binding.photo).load(item?.url).into(holder.binding.photo)
        /**
         * The tag is set visible or gone on every bind, so a recycled holder never keeps the tag
         * from an earlier language check.
         */
        holder.binding.aiTag.visibility = if (LanguageHelper.isChinese()) View.VISIBLE else View.GONE
    }
}
