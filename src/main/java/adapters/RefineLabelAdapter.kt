/*
 * Binds label beans as rounded chips: a shown bean gets a wrap-content row with its name and a
 * filled or outlined background, and a hidden bean shrinks its row to zero size. The constructor
 * color decides which flag drives the highlight. With a color, the bean's selected flag fills the
 * chip with that color. Without one, label_selected picks a fixed fill.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelItemBinding
import online.calrotec.`as`.salt.models.LabelBeanNew
import online.calrotec.`as`.salt.models.px
import com.chad.library.adapter4.BaseQuickAdapter

class RefineLabelAdapter(val color: String? = null) : BaseQuickAdapter<LabelBeanNew, RefineLabelAdapter.LabelViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding = LabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(binding)
    }

    inner class LabelViewHolder(mBinding: LabelItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val label: TextView = mBinding.tvItem
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int, lbn: LabelBeanNew?) {
        lbn?.run {
            if (lbn.is_show) {
                // Both sizes are written on every bind because a recycled holder may still carry
                // the zero size from a hidden bean.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.layoutParams = layoutParams
                holder.label.text = label_name
                // mutate() keeps these changes to this chip's background, so other views that
                // share the drawable are not restyled. The cast fails if the layout's background
                // is not a GradientDrawable.
                val gd = holder.label.background.mutate() as GradientDrawable
                gd.cornerRadius = 16f.px
                // Here this is the color string, so an invalid value makes parseColor throw. The
                // elvis branch runs only when color is null.
                color?.run {
                    if (selected) {
                        gd.setStroke(0, 0)
                        gd.setColor(Color.parseColor(this))
                    } else {
                        gd.setStroke(1f.px.toInt(), Color.parseColor("#ffd9d9d9"))
                        gd.setColor(Color.parseColor("#FFFFFF"))
                    }
                } ?: if (lbn.label_selected) {
                    gd.setStroke(0, 0)
                    gd.setColor(Color.parseColor("#A5FE05"))
                } else {
                    gd.setStroke(1f.px.toInt(), Color.parseColor("#ffd9d9d9"))
                    gd.setColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                // Zero size hides the row but keeps its position in the list.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = 0
                layoutParams.height = 0
                holder.itemView.layoutParams = layoutParams
            }
        }
    }
}
