/*
 * Runs the settings screen, where the user picks the source and target translation languages,
 * swaps them, and toggles auto-speak and history saving. All of these choices are stored through
 * SharedPreferenceHelper. The actual language choice happens in LanguagesActivity. This screen
 * rereads the stored names and codes in onResume, so whatever was picked there appears on return.
 * A native ad is shown only when the network is up and the remote config flag for this screen is
 * true.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.ExtraSmallNativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySettingsBinding
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.counterForEven
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which happens in setContentView during onCreate, so every
     * later use gets the same binding.
     */
    private val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    private val remoteViewModel: RemoteViewModel by viewModel()
    private var selectedIndexSourceLanguage = 0
    /**
     * The current language pair stays empty until getLanguages fills it from preferences in
     * onResume.
     */
    private var sourceLanguageCode = ""
    private var sourceLanguage = ""

    private var selectedIndexTargetLanguage = 0
    private var targetLanguageCode = ""
    private var targetLanguage = ""

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()

        // With no network the ad container is hidden straight away and remote config is never
        // consulted.
        if (isNetworkAvailable(this)) displayNative() else beGone(binding.nativeAdInclude.root)
    }

    private fun init() {
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        binding.toolBarView.textHeader.text = resources.getString(R.string.settings)
        binding.toolBarView.btnBack.safeClickListener {
            // Resets the shared counterForEven to 0 before leaving the screen.
            counterForEven = 0
            onBackPressed()

        }


        // Both buttons open the same picker; the "Spinner" extra is 100 for the source side and
        // 101 for the target side.
        binding.btnSpinnerSource.safeClickListener {
            startActivity(Intent(this, LanguagesActivity::class.java).apply {
                putExtra("Spinner", 100)
                putExtra("file", "languages")
            })
        }
        binding.btnSpinnerTarget.safeClickListener {
            startActivity(Intent(this, LanguagesActivity::class.java).apply {
                putExtra("Spinner", 101)
                putExtra("file", "languages")
            })

        }

        binding.btnSwap.safeClickListener {
            swapLanguages()
        }

        // These listeners are attached before getDefaultSettings sets isChecked, so loading the
        // stored state fires them and writes the same value back.
        binding.switchAutoSpeak.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferenceHelper.autoSpeak = isChecked
        }

        binding.switchHistory.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferenceHelper.keepHistory = isChecked
        }

        getDefaultSettings()
    }

    /**
     * Swaps names and codes together so each pair stays matched, e.g. English/en → French/fr
     * becomes French/fr → English/en. The swapped pair is saved first, then reread so the labels
     * refresh.
     */
    private fun swapLanguages() {
        val tempName = sourceLanguage
        sourceLanguage = targetLanguage
        targetLanguage = tempName

        val tempInputCode = sourceLanguageCode
        sourceLanguageCode = targetLanguageCode
        targetLanguageCode = tempInputCode

        setLanguages()
        getLanguages()
    }


    /**
     * The keys here must match the ones getLanguages reads, or a swap would not persist.
     */
    private fun setLanguages() {
        sharedPreferenceHelper.putString("name1", sourceLanguage)
        sharedPreferenceHelper.putString("InputCode", sourceLanguageCode)
        sharedPreferenceHelper.putString("name2", targetLanguage)
        sharedPreferenceHelper.putString("outputCode", targetLanguageCode)
    }

    /**
     * Falls back to English/en as source and French/fr as target when nothing has been stored yet.
     */
    private fun getLanguages() {
        sourceLanguageCode = sharedPreferenceHelper.getString("InputCode", "en").toString()
        sourceLanguage = sharedPreferenceHelper.getString("name1", "English").toString()
        targetLanguageCode = sharedPreferenceHelper.getString("outputCode", "fr").toString()
        targetLanguage = sharedPreferenceHelper.getString("name2", "French").toString()

        binding.spinnerSourceLanguage.text = sourceLanguage
        binding.spinnerTargetLanguage.text = targetLanguage
    }

    private fun getDefaultSettings() {
        binding.switchAutoSpeak.isChecked = sharedPreferenceHelper.autoSpeak
        binding.switchHistory.isChecked = sharedPreferenceHelper.keepHistory
    }

    /**
     * A null config or a null flag counts as false, so the ad container is hidden in that case.
     */
    private fun displayNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.native_setting_screen?.value == true) {
            binding.nativeAdInclude.apply {
                beVisible(this.root)
                NativeAdsHelper(this@SettingsActivity).setNativeAd(
                    this.splashShimmer,
                    this.nativeAdContainerView,
                    R.layout.small_native_ad,
                    resources.getString(R.string.native_setting_screen)
                )
            }
        } else {
            binding.nativeAdInclude.apply {
                beGone(this.root)
            }
        }
    }

    private fun displaySmallNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.native_setting_screen?.value == true) {

            binding.nativeAdIncludeSmall.apply {
                beVisible(this.root)
                ExtraSmallNativeAdsHelper(this@SettingsActivity).setNativeAdSmall(
                    resources.getString(R.string.native_setting_screen),
                    this.splashShimmer,
                    this.adFrame,
                    R.layout.extra_small_native
                )

            }
        } else {
            binding.nativeAdInclude.apply {
                beGone(this.root)
            }
            binding.nativeAdIncludeSmall.apply {
                beGone(this.root)
            }
        }
    }

    /**
     * Rereads the languages on every return to the screen, which also covers the first display
     * after onCreate.
     */
    override fun onResume() {
        super.onResume()
        getLanguages()
    }

}
