/*
 * Lets the user pick Simplified Chinese, Traditional Chinese or English for the app, applies that
 * locale to the resources, stores it and restarts the app. initView ticks the box that matches the
 * stored "app_language" value, or the "system_language" value if none is stored. Tapping a row
 * only ticks its checkbox. Each checkbox's change listener then does the work: it calls
 * setAppLocale, saves the code, unticks the other two boxes and calls doRestartApp one second
 * later.
 */
package online.calrotec.`as`.salt.ui.setting.language

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.common.LocaleListFactory
import app.ui.common.NoOpHelper
import app.state.ActivityStack
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.Locale
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.databinding.ActivitySwitchLanguageBinding
import online.calrotec.`as`.salt.manager.DataStoreManager

class SwitchLanguageActivity:BaseActivity<ActivitySwitchLanguageBinding>(ActivitySwitchLanguageBinding::inflate) {
    override fun initListener() {

        // Tapping a row only ticks its checkbox, and the checked-change listener below does the
        // switching. A box that is already ticked fires no change, so tapping the current language
        // again does nothing.
        binding.llSimplifiedChinese.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                binding.cbSimplifiedChinese.isChecked = true
            }
        })

        binding.llTraditionalChinese.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                binding.cbTraditionalChinese.isChecked = true
            }
        })

        binding.llEnglish.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                binding.cbEnglish.isChecked = true
            }
        })

        // Only the change to true does anything. Unticking the other two boxes calls their
        // listeners with isChecked false, and those return without acting, so the three boxes work
        // as one single-choice group.
        binding.cbSimplifiedChinese.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                // The locale is applied before the code is saved under "app_language", the same
                // key initView reads.
                setAppLocale("zh_CN")
                DataStoreManager.putData("app_language", "zh_CN")
                binding.cbTraditionalChinese.isChecked = false
                binding.cbEnglish.isChecked = false
                // 延迟一秒后重启应用
                lifecycleScope.launch {
                    flow {
                        delay(1000)
                        emit(Unit)
                    }.collect {
                        doRestartApp()
                    }
                }
            }
        }

        binding.cbTraditionalChinese.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                setAppLocale("zh_TW")
                DataStoreManager.putData("app_language", "zh_TW")
                binding.cbSimplifiedChinese.isChecked = false
                binding.cbEnglish.isChecked = false
                lifecycleScope.launch {
                    flow {
                        delay(1000)
                        emit(Unit)
                    }.collect {
                        doRestartApp()
                    }
                }
            }
        }

        binding.cbEnglish.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                setAppLocale("en")
                DataStoreManager.putData("app_language", "en")
                binding.cbSimplifiedChinese.isChecked = false
                binding.cbTraditionalChinese.isChecked = false
                lifecycleScope.launch {
                    flow {
                        delay(1000)
                        emit(Unit)
                    }.collect {
                        doRestartApp()
                    }
                }
            }
        }
    }

    fun setAppLocale(languageCode: String) {
        // Underscores become hyphens to form a language tag: "zh_CN" becomes "zh-CN", "zh_TW"
        // becomes "zh-TW", and "en" stays "en".
        val locale = Locale.forLanguageTag(languageCode.replace('_', '-'))
        Locale.setDefault(locale)
        // A new Configuration that holds only this locale is passed to updateConfiguration. After
        // that, the live resources configuration is given the same locale through setLocale and
        // setLocales.
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        //同时更新当前资源配置的语言
        val targetConfig: Configuration = resources.configuration
        targetConfig.setLocale(locale)

        NoOpHelper.doNothing()
        //设置语言列表
        targetConfig.setLocales(LocaleListFactory.create(arrayOf(locale)))
    }

    private fun doRestartApp() {
        // Closes every activity that ActivityStack tracks, then starts this package's launch
        // intent in a new task so the app comes back up with the new locale.
        ActivityStack.getInstance().finishAll()
        val packageManager = baseContext.packageManager
        val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
            intent!!.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
    }
    override fun initView() {
        binding.actionBar.tvTitle.text = getString(R.string.switch_language)

        // An empty default means no language has been chosen yet. In that case "system_language"
        // decides, with "zh_CN" as its default. Any value other than the three codes leaves every
        // box unticked.
        val language = DataStoreManager.getData("app_language", "")
        if(TextUtils.isEmpty(language)) {
            val sysLanguage = DataStoreManager.getData("system_language", "zh_CN")

            when(sysLanguage){
                "en"->{
                    binding.cbEnglish.isChecked = true
                }
                "zh_CN"->{
                    binding.cbSimplifiedChinese.isChecked = true
                }
                "zh_TW"->{
                    binding.cbTraditionalChinese.isChecked = true
                }
            }

        }else {
            when(language) {
                "en"->{
                    binding.cbEnglish.isChecked = true
                }
                "zh_CN"->{
                    binding.cbSimplifiedChinese.isChecked = true
                }
                "zh_TW"->{
                    binding.cbTraditionalChinese.isChecked = true
                }
            }
        }

    }
}
