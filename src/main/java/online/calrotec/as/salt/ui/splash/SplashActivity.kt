package online.calrotec.`as`.salt.ui.splash

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import app.dialogs.PrivacyDialog
import app.state.AppConfig
import app.ui.binding.GoodLuckBinding
import com.google.gson.Gson
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.DeviceInfo
import online.calrotec.`as`.salt.models.HomeLabelModelsResponse
import online.calrotec.`as`.salt.ui.main.MainActivity

/**
 * The launcher: asks for the privacy agreement until it is agreed (declining leaves the app),
 * authorizes the device when no token is stored yet, loads the server's configuration into
 * AppConfig, and opens the home screen once the splash delay has passed and every load has
 * answered (a failed load leaves its part of AppConfig as it was).
 */
class SplashActivity : BaseActivity<GoodLuckBinding>(GoodLuckBinding::inflate) {
    private val viewModel: SplashViewModel by viewModels()
    private var loadsLeft = -1
    private var delayPassed = false

    override fun initData() {
        viewModel.delayFlow.asLiveData().observe(this) {
            delayPassed = true
            next()
        }
        if (DataStoreManager.getData("has_agree_privacy", false)) authorize() else askPrivacy()
    }

    private fun askPrivacy() {
        // Kotlin reads PrivacyDialog.Companion as the nested class, so the shared instance comes through one.
        val dialog = PrivacyDialog.Companion().instance
        dialog.setListener(object : PrivacyDialog.PrivacyListener {
            // The code names no address for the two agreement pages, so their links open nothing.
            override fun onUserAgreementClick() {}

            override fun onPrivacyPolicyClick() {}

            override fun onDeclineClick() = finish()

            override fun onAgreeClick() {
                DataStoreManager.putData("has_agree_privacy", true)
                authorize()
            }
        })
        dialog.show(supportFragmentManager, "privacy")
    }

    private fun authorize() {
        if (DataStoreManager.getData(DataStoreManager.AUTHORIZATION, "").isNotEmpty()) {
            load()
            return
        }
        val device = DeviceInfo(Build.BOARD, Build.BRAND, Build.DEVICE, Build.HARDWARE, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT)
        viewModel.getAuthorization(device).observe(this) { response ->
            if (response != null) DataStoreManager.putData(DataStoreManager.AUTHORIZATION, response.authorization)
            load()
        }
    }

    private fun load() {
        loadsLeft = 6
        viewModel.getParams().observe(this) { params ->
            if (params != null) {
                AppConfig.token = params.ai_idphoto
                AppConfig.selectedOrder = params.ai_idphoto_label_ids
                AppConfig.errorMessage = params.service_time
            }
            loaded()
        }
        viewModel.getPriceInfo().observe(this) { price ->
            if (price != null) {
                AppConfig.selectedIds = price.gradient_price.price_list
                AppConfig.avatarParams = price.cartoon_avatar_params
                AppConfig.refinePrice = price.ai_idphoto
                AppConfig.cardHeight = price.banana
                AppConfig.cardWidth = price.single
                AppConfig.maxWidth = price.photo_package.price
            }
            loaded()
        }
        viewModel.getCartoonAvatarModel().observe(this) { cartoons ->
            if (cartoons != null) {
                AppConfig.cartoonsA.replaceWith(cartoons.female.label.models)
                AppConfig.cartoonsB.replaceWith(cartoons.male.label.models)
                AppConfig.cartoonsC.replaceWith(cartoons.child.label.models)
                AppConfig.cartoonsD.replaceWith(AppConfig.cartoonsA)
            }
            loaded()
        }
        viewModel.getRefineModel().observe(this) { refine ->
            if (refine != null) {
                AppConfig.refinesA.replaceWith(refine.models.female.labels)
                AppConfig.refinesB.replaceWith(refine.models.male.labels)
                AppConfig.refinesC.replaceWith(refine.models.child.labels)
                AppConfig.refinesD.replaceWith(AppConfig.refinesA)
            }
            loaded()
        }
        // Style photos (banana) come with the star configuration when it is asked to support them.
        viewModel.getStarInfo(true).observe(this) { star ->
            if (star != null) {
                AppConfig.starsB.replaceWith(star.models.female)
                AppConfig.starsC.replaceWith(star.models.male)
                AppConfig.starsD.replaceWith(star.models.child)
                AppConfig.starsA.replaceWith(AppConfig.starsB)
                AppConfig.bananasA.replaceWith(star.models.female.flatMap { it.banana_models?.models.orEmpty() })
                AppConfig.bananasB.replaceWith(star.models.male.flatMap { it.banana_models?.models.orEmpty() })
                AppConfig.bananasC.replaceWith(star.models.child.flatMap { it.banana_models?.models.orEmpty() })
                AppConfig.bananasD.replaceWith(AppConfig.bananasA)
            }
            loaded()
        }
        // The home labels as the home screen loads them: the stored version is sent, a response
        // with models is stored under its version, one without them takes the stored models.
        val version = DataStoreManager.getData("label_model_version", "")
        viewModel.getHomeLabelModels(version.ifEmpty { null }).observe(this) { response ->
            if (response != null) {
                val models = if (response.models != null) {
                    DataStoreManager.putData("label_model_version", response.model_version)
                    DataStoreManager.putData(response.model_version, Gson().toJson(response))
                    response.models
                } else {
                    DataStoreManager.getData(version, "").takeIf { it.isNotEmpty() }
                        ?.let { Gson().fromJson(it, HomeLabelModelsResponse::class.java).models }
                }
                if (models != null) {
                    AppConfig.femaleLabels.replaceWith(response.female)
                    AppConfig.maleLabels.replaceWith(response.male)
                    AppConfig.childLabels.replaceWith(response.child)
                    AppConfig.labelModelsAll.replaceWith(response.female)
                    AppConfig.baseUrl = response.model_url_host
                    AppConfig.modelsByKey.clear()
                    AppConfig.modelsByKey.putAll(models)
                }
            }
            loaded()
        }
    }

    private fun loaded() {
        loadsLeft--
        next()
    }

    private fun next() {
        if (delayPassed && loadsLeft == 0 && !isFinishing) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun <T> MutableList<T>.replaceWith(items: List<T>) {
        val copy = items.toList()
        clear()
        addAll(copy)
    }
}
