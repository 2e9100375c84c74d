package app.label

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.state.AppConfig
import app.ui.binding.PhotoPickerBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter

/** The home's model grid is the same list of model cells. */
typealias ModelAdapter = ModelListAdapter

/**
 * Cells of models by id: the model's photo from AppConfig.modelsByKey in the portrait or the
 * landscape frame (by the model's size), marked when the model is selected. A list of chosen models
 * marks every cell and reports the tapped model's id to its click listener.
 */
class ModelListAdapter(private val chosen: Boolean = false) : BaseQuickAdapter<Int, ModelListAdapter.ModelViewHolder>() {
    private var clickListener: ((Int) -> Unit)? = null

    fun setClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    class ModelViewHolder(val binding: PhotoPickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ModelViewHolder(PhotoPickerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int, item: Int?) {
        val model = AppConfig.modelsByKey[item.toString()] ?: return
        val portrait = model.size.size < 2 || model.size[0] <= model.size[1]
        val image = if (portrait) holder.binding.photo else holder.binding.secondPhoto
        holder.binding.photo.visibility = if (portrait) View.VISIBLE else View.GONE
        holder.binding.secondPhoto.visibility = if (portrait) View.GONE else View.VISIBLE
        Glide.with(image).load(model.url).into(image)
        holder.binding.select.visibility = if (chosen || model.selected) View.VISIBLE else View.GONE
        if (chosen) holder.itemView.setOnClickListener { clickListener?.invoke(item!!) }
    }
}
