/*
 * Binds label beans as rounded chips with an optional tip badge. LabelModelAdapter builds one per
 * item with that item's color, sets selected to true only on the first label, and flips selected
 * on click before calling notifyDataSetChanged. Each bind either shows the chip at wrap-content
 * size or collapses the row to zero size to hide it. The constructor color decides the highlight:
 * with a color, selected fills the chip with it; without one, label_selected picks a fixed fill.
 */
package app.label

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelNewBinding
import online.calrotec.`as`.salt.models.LabelBeanNew
import online.calrotec.`as`.salt.models.px
import com.chad.library.adapter4.BaseQuickAdapter

class LabelWithTipAdapter(val color: String? = null) : BaseQuickAdapter<LabelBeanNew, LabelWithTipAdapter.TipViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TipViewHolder {
        val binding = LabelNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipViewHolder(binding)
    }

    inner class TipViewHolder(mBinding: LabelNewBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val label: TextView = mBinding.label
        val tip: TextView = mBinding.newLabel
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int, lbn: LabelBeanNew?) {
        lbn?.run {
            if (lbn.is_show) {
                // Sizes are reset on every bind because recycled holders may keep the zero size
                // from a hidden bean.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.layoutParams = layoutParams
                holder.label.text = label_name
                // mutate() keeps the stroke and fill changes to this chip's own background. The
                // cast requires a GradientDrawable background in the layout.
                val gd = holder.label.background.mutate() as GradientDrawable
                gd.cornerRadius = 16f.px
                // Inside this block this is the color string, and parseColor throws on an invalid
                // one. The elvis side runs only when color is null.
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
                // Visibility is set in both branches so a recycled holder never shows a stale tip.
                if (hot_tips != null) {
                    holder.tip.visibility = View.VISIBLE
                    holder.tip.text = hot_tips
                } else {
                    holder.tip.visibility = View.GONE
                }
            } else {
                // The hidden row keeps its list position but takes no space.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = 0
                layoutParams.height = 0
                holder.itemView.layoutParams = layoutParams
            }
        }
    }
}
