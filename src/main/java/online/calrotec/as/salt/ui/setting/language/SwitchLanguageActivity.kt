/*
 * Lets the user pick simplified Chinese, traditional Chinese or English, shows the current choice
 * and restarts the app after a change. initView reads the saved app language, or else the saved
 * system language, and checks the matching box. Each row click only checks its box. The box's
 * change listener does the work: it applies the locale, saves the code, unchecks the other two
 * boxes and, after one second, restarts the app.
 */
package online.calrotec.`as`.salt.ui.setting.language

import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.state.ActivityStack
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.Locale
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import app.ui.binding.LanguageSelectBinding as ActivitySwitchLanguageBinding
import online.calrotec.`as`.salt.manager.DataStoreManager

class SwitchLanguageActivity : BaseActivity<ActivitySwitchLanguageBinding>(ActivitySwitchLanguageBinding::inflate) {
    override fun initView() {
        binding.actionBar.tvTitle.text = getString(R.string.switch_language)
        // An empty default marks "no choice saved", which sends the code to the system-language
        // branch.
        val language = DataStoreManager.getData("app_language", "")
        if (TextUtils.isEmpty(language)) {
            // No language chosen in the app yet, fall back to the stored system language
            val systemLanguage =
                DataStoreManager.getData("system_language", "zh_CN")
            // Any stored value other than the three codes leaves every box unchecked.
            when (systemLanguage) {
                "zh_CN" -> {
                    binding.cbSimplifiedChinese.isChecked = true
                }
                "zh_TW" -> {
                    binding.cbTraditionalChinese.isChecked = true
                }
                "en" -> {
                    binding.cbEnglish.isChecked = true
                }
            }
        } else {
            when (language) {
                "zh_CN" -> {
                    binding.cbSimplifiedChinese.isChecked = true
                }
                "zh_TW" -> {
                    binding.cbTraditionalChinese.isChecked = true
                }
                "en" -> {
                    binding.cbEnglish.isChecked = true
                }
            }
        }
    }

    override fun initListener() {
        // A checked-change listener fires only when the state actually changes, so clicking a row
        // that is already checked does nothing.
        binding.llSimplifiedChinese.setOnClickListener {
            binding.cbSimplifiedChinese.isChecked = true
        }
        binding.llTraditionalChinese.setOnClickListener {
            binding.cbTraditionalChinese.isChecked = true
        }
        binding.llEnglish.setOnClickListener {
            binding.cbEnglish.isChecked = true
        }
        binding.cbSimplifiedChinese.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setAppLanguage("zh_CN")
                DataStoreManager.putData("app_language", "zh_CN")
                // Unchecking the siblings calls their listeners with isChecked false. Those
                // listeners do nothing in that case, so only the newly checked box triggers a
                // restart.
                binding.cbTraditionalChinese.isChecked = false
                binding.cbEnglish.isChecked = false
                // Restart the app after one second
                lifecycleScope.launch {
                    // The flow emits once after the delay, and restartApp runs inside
                    // lifecycleScope. If the activity is destroyed within that second, the
                    // coroutine is cancelled and no restart happens.
                    flow {
                        delay(1000)
                        emit(Unit)
                    }.collect {
                        restartApp()
                    }
                }
            }
        }
        binding.cbTraditionalChinese.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setAppLanguage("zh_TW")
                DataStoreManager.putData("app_language", "zh_TW")
                binding.cbSimplifiedChinese.isChecked = false
                binding.cbEnglish.isChecked = false
                lifecycleScope.launch {
                    flow {
                        delay(1000)
                        emit(Unit)
                    }.collect {
                        restartApp()
                    }
                }
            }
        }
        binding.cbEnglish.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setAppLanguage("en")
                DataStoreManager.putData("app_language", "en")
                binding.cbSimplifiedChinese.isChecked = false
                binding.cbTraditionalChinese.isChecked = false
                lifecycleScope.launch {
                    flow {
                        delay(1000)
                        emit(Unit)
                    }.collect {
                        restartApp()
                    }
                }
            }
        }
    }

    fun setAppLanguage(languageCode: String) {
        // "zh_TW" splits into two parts and gives Locale("zh", "TW"). "en" has one part and gives
        // Locale("en").
        val parts = languageCode.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(languageCode)
        Locale.setDefault(locale)
        // The new Configuration carries only the locale, and updateConfiguration applies it to
        // this activity's resources.
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The resources' current configuration object is then changed in place, so later reads of
        // the locale or locale list see the same value.
        val currentConfiguration = resources.configuration
        currentConfiguration.setLocale(locale)
        currentConfiguration.setLocales(LocaleList(locale))
    }

    fun restartApp() {
        // Every tracked activity is finished before the launch intent starts a fresh task. The !!
        // throws if the package manager returns no launch intent for this package.
        ActivityStack.getInstance().finishAll()
        val packageManager = baseContext.packageManager
        val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)!!
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
