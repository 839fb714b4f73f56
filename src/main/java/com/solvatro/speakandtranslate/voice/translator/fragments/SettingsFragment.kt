/*
 * Settings screen that shows the saved source and target languages, opens a language picker for
 * either side, swaps the pair, and toggles the auto-speak and history preferences. Language names
 * and codes are held in SharedPreferenceHelper under the keys name1/InputCode and
 * name2/outputCode. onResume reads them again, so a choice made in LanguagesActivity appears when
 * the user returns. Swapping writes the exchanged pair back and then reads it again to refresh the
 * labels. When the device is online, a native ad block is shown according to remote config and the
 * OS version.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.ExtraSmallNativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentSettingsBinding
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showInterAdOnTimer
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    private var selectedIndexSourceLanguage: Int = 0
    private var selectedIndexTargetLanguage: Int = 0

    private val remoteViewModel: RemoteViewModel by viewModel()

    /**
     * In-memory copies of the stored language pair. getLanguages fills them and swapLanguages
     * edits them, so they match storage only after a read.
     */
    private var sourceLanguage: String = ""
    private var targetLanguage: String = ""

    private var sourceLanguageCode: String = ""
    private var targetLanguageCode: String = ""

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before init, because init attaches listeners to its views.
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        init()
        // Ads are requested only when a network is available.
        val isConnected = Extensions.isNetworkAvailable(requireActivity())
        if (isConnected) {

            // API 28 and above use the larger native layout. Older versions hide it and use the
            // extra-small container instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                displayNative()
            } else {

                Extensions.beGone(binding.nativeAdInclude.root)
                Extensions.beVisible(binding.nativeAdIncludeSmall.root)
                displaySmallNative()
            }
        } else {

            // Offline, only the large container is hidden. The small one keeps whatever visibility
            // the layout gives it.
            Extensions.beGone(binding.nativeAdInclude.root)
        }


        return binding.root
    }

    private fun init() {
        // Created here, before any listener or read uses it. onResume's getLanguages also relies
        // on it, which works because onCreateView runs before onResume.
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        binding.btnSpinnerSource.safeClickListener {
            // The picker is launched from the callback passed to showInterAdOnTimer, not directly
            // from the click.
            requireActivity().showInterAdOnTimer {
                val intent = Intent(requireActivity(), LanguagesActivity::class.java)
                // 100 here and 101 for the target button let LanguagesActivity tell which side is
                // being chosen.
                intent.putExtra("Spinner", 100)
                intent.putExtra("file", "languages")
                startActivity(intent)
            }
        }

        binding.btnSpinnerTarget.safeClickListener {
            requireActivity().showInterAdOnTimer {
                val intent = Intent(requireActivity(), LanguagesActivity::class.java)
                intent.putExtra("Spinner", 101)
                intent.putExtra("file", "languages")
                startActivity(intent)
            }
        }

        binding.btnSwap.safeClickListener {
            swapLanguages()
        }


        // These listeners are attached before getDefaultSettings runs. Setting isChecked there can
        // fire them, which writes the value just read back to storage.
        binding.switchAutoSpeak.setOnCheckedChangeListener { buttonView, isChecked ->

            sharedPreferenceHelper.setAutoSpeak(isChecked)
        }

        binding.switchHistory.setOnCheckedChangeListener { buttonView, isChecked ->
            sharedPreferenceHelper.setKeepHistory(isChecked)
        }

        getDefaultSettings()

    }




    /**
     * Names and codes are swapped together, so each name stays paired with its code. For example,
     * English/en → French/fr becomes French/fr → English/en.
     */
    private fun swapLanguages() {
        val tempName = sourceLanguage
        sourceLanguage = targetLanguage
        targetLanguage = tempName

        val tempCode = sourceLanguageCode
        sourceLanguageCode = targetLanguageCode
        targetLanguageCode = tempCode


        setLanguages()

        getLanguages()

    }

    /**
     * Uses the same keys that getLanguages reads, so the swap survives the read that follows.
     */
    private fun setLanguages() {

        sharedPreferenceHelper.putString("name1", sourceLanguage)
        sharedPreferenceHelper.putString("InputCode", sourceLanguageCode)
        sharedPreferenceHelper.putString("name2", targetLanguage)
        sharedPreferenceHelper.putString("outputCode", targetLanguageCode)
    }

    private fun getDefaultSettings(){
        binding.switchAutoSpeak.isChecked = sharedPreferenceHelper.getAutoSpeak()
        binding.switchHistory.isChecked = sharedPreferenceHelper.getKeepHistory()
    }


    override fun onResume() {
        super.onResume()

        getLanguages()

    }

    private fun getLanguages() {

        // With nothing stored, this gives English (en) as the source and French (fr) as the
        // target.
        sourceLanguageCode = sharedPreferenceHelper.getString("InputCode", "en").toString()
        sourceLanguage = sharedPreferenceHelper.getString("name1", "English").toString()
        targetLanguageCode = sharedPreferenceHelper.getString("outputCode", "fr").toString()
        targetLanguage = sharedPreferenceHelper.getString("name2", "French").toString()
        binding.spinnerSourceLanguage.text = sourceLanguage
        binding.spinnerTargetLanguage.text = targetLanguage
    }


    /**
     * The ad shows only when the remote config exists and its native_setting_screen flag is true.
     * A null config or a false flag hides the large container. The ad unit comes from the
     * native_setting_screen string resource.
     */
    private fun displayNative() {
        activity?.let {
            with(remoteViewModel.getRemoteConfig(it)) {
                if (this?.native_setting_screen?.value == true) {
                    Extensions.beVisible(binding.nativeAdInclude.root)
                    NativeAdsHelper(requireActivity()).setNativeAd(
                        binding.nativeAdInclude.splashShimmer,
                        binding.nativeAdInclude.nativeAdContainerView,
                        R.layout.small_native_ad,
                        resources.getString(R.string.native_setting_screen),
                    )
                } else
                    Extensions.beGone(binding.nativeAdInclude.root)
            }
        }

    }

    /**
     * Same remote-config check as displayNative, but it fills the extra-small layout. When the
     * flag is off, it hides both containers.
     */
    private fun displaySmallNative() {
        activity?.let {
            with(remoteViewModel.getRemoteConfig(it)) {
                if (this?.native_setting_screen?.value == true) {
                    Extensions.beVisible(binding.nativeAdIncludeSmall.root)
                    ExtraSmallNativeAdsHelper(
                        requireActivity()
                    ).setNativeAdSmall(
                        resources.getString(R.string.native_setting_screen),
                        binding.nativeAdIncludeSmall.splashShimmer,
                        binding.nativeAdIncludeSmall.adFrame,
                        R.layout.extra_small_native
                    )

                } else {
                    Extensions.beGone(binding.nativeAdInclude.root)
                    Extensions.beGone(binding.nativeAdIncludeSmall.root)
                }
            }
        }
    }

}
