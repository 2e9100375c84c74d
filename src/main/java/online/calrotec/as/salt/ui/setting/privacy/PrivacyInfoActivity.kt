/*
 * Loads the personal information list into a RecyclerView and lets the user ask for it by e-mail.
 * The list is reloaded after a send succeeds. The title bar comes from the included action bar and
 * is reused with the cart and chat icons hidden. The adapter reads the activity's items list
 * directly, and loadInfo replaces that list's contents.
 */
package online.calrotec.`as`.salt.ui.setting.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SendEmailDialog
import app.lifecycle.throttleClick
import app.ui.binding.CardItemBinding
import app.ui.binding.PersonInfoBinding
import app.ui.binding.TitleBar
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.models.PersonalInfoItem
import online.calrotec.`as`.salt.ui.setting.privacy.personal_info_list.PersonalInfoViewModel
import toast.ToastUtils

/**
 * The personal information the server holds on the user, one card per kind (what, how many, why,
 * when, the values), and its export: the list is sent to the e-mail address typed in SendEmailDialog.
 */
class PrivacyInfoActivity : BaseActivity<PersonInfoBinding>(PersonInfoBinding::inflate) {
    private val viewModel: PersonalInfoViewModel by viewModels()
    /**
     * The adapter's only data source; loadInfo refills it in place.
     */
    private val items = ArrayList<PersonalInfoItem>()
    private val adapter = ItemAdapter()
    /**
     * Set in initView and used in initListener, so initView must have run before initListener.
     */
    private lateinit var titleBar: TitleBar

    override fun initView() {
        titleBar = TitleBar.bind(binding.actionBar.root)
        titleBar.titleText.text = getString(R.string.personal_info)
        titleBar.rightText.text = getString(R.string.send_by_email)
        // The shared title bar's cart and chat parts are hidden on this screen.
        titleBar.cartIcon.visibility = View.GONE
        titleBar.chatIcon.visibility = View.GONE
        titleBar.cartCountText.visibility = View.GONE
        binding.rvPersonInfo.layoutManager = LinearLayoutManager(this)
        binding.rvPersonInfo.adapter = adapter
        loadInfo()
    }

    override fun initListener() {
        titleBar.backIcon.throttleClick(1000) { finish() }
        titleBar.rightText.throttleClick(1000) {
            val dialog = SendEmailDialog(this)
            // The dialog stays open until the server answers; a null answer leaves it open so the
            // address can be sent again.
            dialog.setCallback { email ->
                viewModel.sendEmail(email).observe(this) {
                    if (it != null) {
                        ToastUtils.show(it.message)
                        dialog.dismiss()
                        // Reloaded after a send so the list shows the server's latest data.
                        loadInfo()
                    }
                }
            }
            dialog.show()
        }
    }

    private fun loadInfo() {
        viewModel.getPersonalInfo().observe(this) {
            if (it != null) {
                // The whole list is replaced, so notifyDataSetChanged redraws every card.
                items.clear()
                items.addAll(it.data)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Inner class so it reads the activity's items list directly.
     */
    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {
        inner class Holder(val item: CardItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val info = items[position]
            val card = holder.item
            card.title.text = info.name
            card.num.text = info.collection_num
            card.purpose.text = info.objective
            card.scene.text = info.scene
            // The fixed rows come first in content; the values follow, one row each.
            while (card.content.childCount > 3) card.content.removeViewAt(3)
            // A recycled card keeps the value rows of the item it showed before, so the loop above
            // trims content back to its first three children. For example, a card that had 5
            // values (8 children) drops to 3 children, then gains one TextView per value of this
            // item.
            for (value in info.values) {
                card.content.addView(TextView(card.root.context).apply { text = value })
            }
        }
    }
}
