package online.calrotec.`as`.salt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.cart.dialog.CartDialog
import app.dialogs.LoadingDialog
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.database.ImageInfoDao
import online.calrotec.`as`.salt.database.PhotoInfoDao
import online.calrotec.`as`.salt.database.SaltDatabase

/**
 * Base of the app's screens: inflates the view binding, applies the window settings the screen
 * asks for, then runs initView, initData and initListener in that order.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {
    lateinit var binding: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    val photoInfoDao: PhotoInfoDao get() = SaltDatabase.getInstance(this).photoInfoDao
    val photoInfoDao2: PhotoInfoDao @JvmName("photoInfoDao2") get() = photoInfoDao
    val imageInfoDao: ImageInfoDao get() = SaltDatabase.getInstance(this).imageInfoDao
    val imageInfoDao2: ImageInfoDao get() = imageInfoDao

    /** The same DAO for callers that ask by method (Kotlin can't call a Kotlin property's getter by name). */
    fun getPhotoInfoDao2(): PhotoInfoDao = photoInfoDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSecureWindow()) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // The shared action bar's back arrow goes back as the system back does; screens with their own handler replace it.
        binding.root.findViewById<View>(R.id.a0)?.setOnClickListener { onBackPressed() }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar()
        initView()
        initData()
        initListener()
    }

    open fun isLightStatusBar(): Boolean = false

    /** A secure window keeps its content out of screenshots and the recent-apps preview. */
    open fun isSecureWindow(): Boolean = false

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    /** Reloads what the screen shows; screens with data of their own override it. */
    open fun refreshData() {}

    fun showLoading(message: String) {
        dismissLoading()
        loadingDialog = LoadingDialog(this, message).also { it.show() }
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    fun hideLoading() = dismissLoading()

    /** Opens the cart dialog. */
    fun showPayDialog() {
        XPopup.Builder(this).asCustom(CartDialog(this)).show()
    }

    /** Opens WeChat's customer-service chat (its company id and chat address are placeholders). */
    fun showWeChatDialog() {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).sendReq(WXOpenCustomerServiceChat.Req().apply {
            corpId = "YOUR_WECHAT_CORP_ID"
            url = "YOUR_CUSTOMER_SERVICE_URL"
        })
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
