/*
 * Inflates the partner screen's linear layout and holds its root and four child views, so
 * PartnerActivity reaches them by field.
 */
package online.calrotec.`as`.salt.ui.setting.partner

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import online.calrotec.`as`.salt.R

/** The views of layout activity_partner. */
class ActivityPartnerBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitle: TextView,
    val etInput: EditText,
    val tvConfirm: TextView,
    val rvList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPartnerBinding {
            // With a null parent, the root's layout_ attributes do not become LayoutParams until
            // the root is attached.
            val root = inflater.inflate(R.layout.activity_partner, null, false) as LinearLayout
            // The !! checks make a layout missing any of these ids fail here with
            // NullPointerException rather than at first use.
            return ActivityPartnerBinding(root, root.findViewById<TextView>(R.id.tv_title)!!, root.findViewById<EditText>(R.id.et_input)!!,
                root.findViewById<TextView>(R.id.tv_confirm)!!, root.findViewById<RecyclerView>(R.id.rv_list)!!)
        }
    }
}
