/*
 * Shows the StarBean list passed in from AppConfig.starsA as header chips, each drawn either as a
 * rounded text pill or as a bare icon. onCreateViewHolder inflates one layout that holds both
 * forms. onBindViewHolder picks the form from the item's key and styles it, showing selection as a
 * stroke around the pill's container or as a background behind the icon. refreshHeader redraws
 * every row once callers change the list or its selected flags.
 */
package app.label

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.models.StarBean
import online.calrotec.`as`.salt.models.px
import app.ui.binding.LabelItemBinding2
import app.state.AppConfig
import com.chad.library.adapter4.BaseQuickAdapter

class HeaderStarAdapter : BaseQuickAdapter<StarBean, HeaderStarAdapter.LabelViewHolder>(AppConfig.starsA) {

    /**
     * Keeps the pill container, its text and the icon view, so binding does not look them up
     * again.
     */
    inner class LabelViewHolder(mBinding: LabelItemBinding2) :
        RecyclerView.ViewHolder(mBinding.root) {
        val labelContainer: ConstraintLayout = mBinding.labelLayout
        val labelText: TextView = mBinding.labelText
        val labelIcon: ImageView = mBinding.labelImage
    }

    /**
     * A null bean binds nothing, so the recycled row keeps its previous look.
     */
    override fun onBindViewHolder(holder: LabelViewHolder, position: Int, bean: StarBean?) {
        bean?.let {
            // Keys are compared exactly, and any key not listed here falls through to the generic
            // pill in the last branch.
            if (bean.key == "BANANA") {
                holder.labelContainer.visibility = View.VISIBLE
                holder.labelIcon.visibility = View.GONE
                holder.labelText.text = "风格照"

                // mutate() keeps this colour change from spreading to other views that share the
                // same drawable state, and the cast throws if the layout's background is not a
                // GradientDrawable.
                val textDrawable = holder.labelText.background.mutate() as GradientDrawable
                textDrawable.cornerRadius = 19f.px
                textDrawable.setColor("#FF507E".toColorInt())
                // Clearing the stroke matters because a recycled row may still carry a stroke from
                // an earlier item.
                textDrawable.setStroke(0, 0)

                val containerDrawable = holder.labelContainer.background.mutate() as GradientDrawable
                containerDrawable.cornerRadius = 19f.px
                containerDrawable.setColor(Color.TRANSPARENT)

                if (bean.selected) {
                    containerDrawable.setStroke(2f.px.toInt(), "#00FFA8".toColorInt())
                } else {
                    containerDrawable.setStroke(0, 0)
                }
            } else if (bean.key == "AI-IDPHOTO") {
                holder.labelContainer.visibility = View.GONE
                holder.labelIcon.visibility = View.VISIBLE
                // Each branch sets both visibilities, because a holder that last showed a pill can
                // be reused for an icon, and the other way round.
                holder.labelIcon.setImageResource(R.mipmap.S0)

                if (bean.selected) {
                    holder.labelIcon.setBackgroundResource(R.drawable.D)
                } else {
                    // Without this reset, a recycled selected icon would keep its highlight.
                    holder.labelIcon.background = null
                }
            } else if (bean.key == "CARTOON") {
                holder.labelContainer.visibility = View.GONE
                holder.labelIcon.visibility = View.VISIBLE
                holder.labelIcon.setImageResource(R.mipmap.H)

                if (bean.selected) {
                    holder.labelIcon.setBackgroundResource(R.drawable.D)
                } else {
                    holder.labelIcon.background = null
                }
            } else {
                holder.labelContainer.visibility = View.VISIBLE
                holder.labelIcon.visibility = View.GONE
                // A null normal_models or label_name leaves the text empty.
                holder.labelText.text = bean.normal_models?.label_name

                val textDrawable = holder.labelText.background.mutate() as GradientDrawable
                textDrawable.cornerRadius = 19f.px

                // toColorInt throws on a malformed colour string, and a missing colour falls back
                // to the fixed colour below.
                val labelText = bean.normal_models?.color
                if (labelText != null) {
                    textDrawable.setColor(labelText.toColorInt())
                } else {
                    textDrawable.setColor("#00FFA8".toColorInt())
                }
                textDrawable.setStroke(0, 0)

                val containerDrawable = holder.labelContainer.background.mutate() as GradientDrawable
                containerDrawable.cornerRadius = 19f.px
                containerDrawable.setColor(Color.TRANSPARENT)

                if (bean.selected) {
                    containerDrawable.setStroke(2f.px.toInt(), "#00FFA8".toColorInt())
                } else {
                    containerDrawable.setStroke(0, 0)
                }
            }
        }
    }

    /** Shows the star chips again (their selection, or the gender's chips, may have changed). */
    fun refreshHeader() = notifyDataSetChanged()

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LabelViewHolder {
        return LabelViewHolder(
            LabelItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
