package app.gallery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.state.AppConfig
import app.ui.binding.PhotoViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.ui.model.ModelDetailsViewModel

/**
 * Pages of the models by id: each page asks the server for the model's detail, downloads its image
 * and shows it (kept while the screen lives); the mark shows when the model is selected. A page whose
 * detail or image fails stays empty.
 */
class ModelDetailAdapter(
    private val activity: ComponentActivity,
    private val viewModel: ModelDetailsViewModel,
) : BaseQuickAdapter<Int, ModelDetailAdapter.PageHolder>() {
    private val images = HashMap<Int, Bitmap>()

    class PageHolder(val binding: PhotoViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        PageHolder(PhotoViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int, item: Int?) {
        val id = item ?: return
        holder.binding.ivSelect.visibility =
            if (AppConfig.modelsByKey[id.toString()]?.selected == true) View.VISIBLE else View.GONE
        holder.binding.ivPhoto.tag = id
        holder.binding.ivPhoto.setImageBitmap(images[id])
        if (images.containsKey(id)) return
        viewModel.getModelDetail(id).observe(activity) { detail ->
            if (detail == null) return@observe
            activity.lifecycleScope.launch {
                viewModel.imageFlow(detail.url).flowOn(Dispatchers.IO).catch { }.collect { bytes ->
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@collect
                    images[id] = bitmap
                    if (holder.binding.ivPhoto.tag == id) holder.binding.ivPhoto.setImageBitmap(bitmap)
                }
            }
        }
    }
}
