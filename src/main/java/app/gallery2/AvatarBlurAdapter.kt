package app.gallery2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoLoadingBinding
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.AvaterBlur

/** Placeholder cards of a cartoon add-on not made yet; while it is being made they show the loading row. */
class AvatarBlurAdapter : BaseQuickAdapter<AvaterBlur, AvatarBlurAdapter.Holder>() {
    class Holder(val binding: PhotoLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(PhotoLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: AvaterBlur?) {
        holder.binding.loadingLayout.visibility = if (item?.state == "IN_PROCESS") View.VISIBLE else View.GONE
    }
}
