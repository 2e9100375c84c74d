/*
 * Builds the settings screen: badges for owned photos and cart items, version and user ID, a login
 * button shown only for some channels, a customer-chat row, and click handlers for orders, cart,
 * sharing, store review, account deletion and login or logout. initView fills the views and
 * installs two shared static callbacks, and initData wires the clicks. Account state comes from
 * DataStoreManager keys "user_id", "channel" and "is_login", and local photo data from the two
 * DAOs. Login success arrives through StringCallbacks.errorCallback, which flips "is_login" to
 * true and relabels the button; onDestroy clears both callbacks.
 */
package online.calrotec.`as`.salt.ui.setting

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels

import app.callbacks.StringCallbacks

import com.bumptech.glide.Glide

import app.dialogs.ConfirmDialog
import app.dialogs.GoTakePopup
import app.dialogs.LogoutDialog

import app.lifecycle.throttleClick

import login.LoginDialog

import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import app.ui.binding.ProfileBinding as ActivitySettingBinding
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.photo.suggest.PhotoSuggestActivity
import online.calrotec.`as`.salt.ui.setting.language.SwitchLanguageActivity
import online.calrotec.`as`.salt.ui.setting.partner.PartnerActivity
import online.calrotec.`as`.salt.ui.setting.privacy.PrivacyInfoActivity
import online.calrotec.`as`.salt.ui.share.ShareActivity
import online.calrotec.`as`.salt.ui.web.WebActivity

import com.lxj.xpopup.XPopup

import roast.RoastDialog

import ui.dialog.share.ShareDialog

import app.state.ActivityStack
import app.state.AppConfig

import toast.ToastUtils

import app.util.AppInfo
import util.ClipboardUtils

class SettingActivity(
) : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate){
    /**
     * Obtained through the viewModels delegate, so it is created on first access and kept across
     * configuration changes for this activity.
     */
    val viewModel: SettingViewModel by viewModels()
    /**
     * The callbacks are static and their lambdas capture this activity's binding, so they are
     * cleared here to stop a destroyed screen from being updated or kept in memory.
     */
    override fun onDestroy() {
        super.onDestroy()
        StringCallbacks.errorCallback = null
        StringCallbacks.messageCallback = null
    }
    override fun initView() {
        binding.actionBar.tvTitle.text = getString(R.string.setting)
        viewModel.shareRecord("setting")
        // The paid-photo badge shows only when paid_photo_num is above zero, for example 3 shows
        // it and 0 hides it; a null userInfo leaves the badge as it was.
        viewModel.getUserInfo().observe(this) { userInfo ->
            userInfo?.apply {
                if (userInfo.paid_photo_num > 0) {
                    binding.ivMyPhotoMsg.visibility = View.VISIBLE
                } else {
                    binding.ivMyPhotoMsg.visibility = View.GONE
                }
            }
        }
        // The cart badge follows the cart table live: any row shows it, and an empty list hides
        // it.
        photoInfoDao.queryCartListLiveData().observe(this) {
            if (it.isEmpty()) {
                binding.ivMyCartMsg.visibility = View.GONE
            } else {
                binding.ivMyCartMsg.visibility = View.VISIBLE
            }
        }
        binding.tvVersionName.text = "V${AppInfo.getVersionName(this@SettingActivity)}"
        binding.tvUserId.text =
            "ID:${DataStoreManager.getData("user_id", "")}"
        // Setting flags replaces any paint flags already set with underline alone; antialiasing is
        // then turned back on.
        binding.tvUserId.getPaint().flags = (Paint.UNDERLINE_TEXT_FLAG)
        binding.tvUserId.getPaint().isAntiAlias = true
        // The login button exists only for two channel values; for every other value, including
        // the empty default, it stays hidden and "is_login" decides its label.
        val channel = DataStoreManager.getData("channel", "")
        if (channel == "vivo" || channel == "huawei") {
            binding.tvLogin.visibility = View.VISIBLE
            if (DataStoreManager.getData("is_login", false)){
                binding.tvLogin.text = getString(R.string.logout)
            }else{
                binding.tvLogin.text = getString(R.string.login)
            }
        }else{
            binding.tvLogin.visibility = View.GONE
        }

        // For two channel values the roast entry gets a different label; the same dialog still
        // opens on click.
        if (channel == "huawei" || channel == "honor") {
            binding.tvRoast.text = "投诉举报"
        }
        // When invoked, this marks the user as logged in and relabels the button, which the logout
        // branch in initData later reverses.
        StringCallbacks.errorCallback = {
            ToastUtils.show(getString(R.string.login_success))
            DataStoreManager.putData("is_login", true)
            binding.tvLogin.text = getString(R.string.logout)
        }
        StringCallbacks.messageCallback = {
            ToastUtils.show(it)
        }
        Glide.with(this)
            .asGif()
            .load("file:///android_asset/share.gif") // 本地 GIF 文件路径
            .into(binding.ivShare)
        // These visibilities are fixed here whatever the channel, so the language switch handler
        // in initData is wired to a hidden view.
        binding.tvSwitch.visibility = View.GONE
        binding.fbShare.visibility = View.VISIBLE
        binding.tvShare.visibility = View.VISIBLE
        binding.tvSuggest.visibility = View.VISIBLE
        binding.tvBei.visibility = View.VISIBLE
        //验证客服是否开放
        if (TextUtils.isEmpty(AppConfig.errorMessage)) {
            // An empty AppConfig.errorMessage hides the chat row; otherwise its text is shown as
            // the chat hours.
            binding.llChat.visibility = View.GONE
        } else {
            binding.llChat.visibility = View.VISIBLE
            binding.tvChatTime.text = AppConfig.errorMessage
        }
    }
    override fun initData() {
        // Every click handler goes through throttleClick with 1000 as its argument.
        binding.llMyPhoto.throttleClick(1000) {
            val intent = Intent(this@SettingActivity, OrderListActivity::class.java)
            intent.putExtra("source_page", "setting")
            startActivity(intent)
        }
        binding.llMyCart.throttleClick(1000) {
            showPayDialog()
        }
        binding.tvPartnerCode.throttleClick(1000) {
            startActivity(Intent(this@SettingActivity, PartnerActivity::class.java))
        }
        binding.llChat.throttleClick(1000) {
            showWeChatDialog()
        }
        binding.tvRoast.throttleClick(1000) {
            val dialog = RoastDialog(this@SettingActivity, "SETTING")
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
        binding.tvShare.throttleClick(1000) {
            // Each click registers another observer on the list returned by getOrderList.
            viewModel.getOrderList().observe(this@SettingActivity) {
                if (it != null) {
                    // Share source falls back in order: the first order's image and ID, then the
                    // first cart photo, whose numeric photo_id is sent as a string, then a popup
                    // inviting the user to take a photo.
                    if (it.data.isNotEmpty()) {
                        val intent = Intent(this@SettingActivity, ShareActivity::class.java)
                        intent.putExtra("url", it.data[0].image_url)
                        intent.putExtra("unique_code", it.data[0].order_id)
                        startActivity(intent)
                    } else {
                        val photoInfo = photoInfoDao.queryFirstCartPhotoInfo()
                        if (photoInfo != null) {
                            val intent = Intent(this@SettingActivity, ShareActivity::class.java)
                            intent.putExtra("url", photoInfo.url)
                            intent.putExtra("unique_code", photoInfo.photo_id.toString())
                            startActivity(intent)
                        } else {
                            val dialog = GoTakePopup(this@SettingActivity)
                            XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .asCustom(dialog)
                                .show()
                            // The handler is attached after show(); it only starts the photo
                            // suggestion screen when the popup's action fires.
                            dialog.setOnGoTake {
                                startActivity(
                                    Intent(
                                        this@SettingActivity,
                                        PhotoSuggestActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        //评论
        binding.tvComment.throttleClick(1000) {
            // Opens this app's store page by package name; if nothing resolves the intent, or
            // launching it throws, the same not-found toast is shown.
            val uri = Uri.parse("market://details?id=" + packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                if (intent.resolveActivity(packageManager)!=null){
                    // The new-task flag lets the store open in its own task rather than on top of
                    // this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }else{
                    ToastUtils.show(getString(R.string.market_not_found))
                }
            } catch (e: Exception) {
                ToastUtils.show(getString(R.string.market_not_found))
            }
        }
        //切换语言
        binding.tvSwitch.throttleClick(1000) {
            startActivity(Intent(this@SettingActivity, SwitchLanguageActivity::class.java))
        }
        //隐私政策
        binding.tvPrivacyInfo.throttleClick(1000) {
            startActivity(Intent(this@SettingActivity, PrivacyInfoActivity::class.java))
        }
        //注销
        binding.tvLogoff.throttleClick(1000) {
            val dialog = ConfirmDialog(this@SettingActivity)
            dialog.show()
            // Confirming deletes the account locally: all DataStore keys, both photo tables, then
            // every activity in ActivityStack is finished.
            dialog.setOnConfirm {
                DataStoreManager.clearData()
                photoInfoDao.deleteAll()
                imageInfoDao.deleteAll()
                ToastUtils.show(getString(R.string.logoff_success))
                ActivityStack.getInstance().finishAll()
            }
        }
        //复制id
        binding.tvUserId.throttleClick(1000) {
            // Copies the same "user_id" value shown in tvUserId, falling back to the empty
            // default.
            ClipboardUtils.copy(
                this@SettingActivity,
                "num",
                DataStoreManager.getData("user_id", "")
            )
            ToastUtils.show(getString(R.string.copy_success))
        }
        binding.tvLogin.throttleClick(1000) {
            // The stored "is_login" flag picks the action: logged in opens a logout dialog that
            // cannot be dismissed by back or outside touch, otherwise the login dialog opens.
            if (DataStoreManager.getData("is_login", false)) {
                val dialog = LogoutDialog(this@SettingActivity)
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog)
                    .show()
                // Logout only resets the flag and label; no other stored data is cleared.
                dialog.setOnLogout {
                    DataStoreManager.putData("is_login", false)
                    binding.tvLogin.text = getString(R.string.login)
                }
            }else{
                // Success from this dialog is reported through StringCallbacks.errorCallback set
                // in initView.
                XPopup.Builder(this)
                    .asCustom(LoginDialog(this@SettingActivity))
                    .show()
            }
        }
        binding.fbShare.throttleClick(1000) {
            // Unlike the shareRecord call in initView, this one passes true as a second argument
            // before showing the share dialog.
            viewModel.shareRecord("setting", true)
            val dialog = ShareDialog(this@SettingActivity, "设置")
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
        }
        binding.tvBei.throttleClick(1000) {
            val intent = Intent(this@SettingActivity, WebActivity::class.java)
            intent.putExtra(
                "url",
                "https://beian.miit.gov.cn/#/Integrated/recordQuery"
            )
            // Extra read by WebActivity with the URL; set to true for this page.
            intent.putExtra(
                "is_show_back",
                true
            )
            startActivity(intent)
        }
    }
    }
