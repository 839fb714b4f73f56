/*
 * Home screen that inflates its layout, shows or hides a bottom native ad, and wires the root
 * layout and four feature buttons to leave the screen. Each tap goes through one of two
 * interstitial paths chosen by Extensions.adStrategy. The counter path passes mainCounter and
 * advances it in its callback, while the timer path only runs the action. The Koin-provided remote
 * view model supplies the ad flags. The translation view model is built from the application's
 * repository and clears stored translations before the text translator opens.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentHomeBinding
import com.solvatro.speakandtranslate.voice.translator.mvvm.factory.TranslationViewModelFactory
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.DictionaryActivity
import com.solvatro.speakandtranslate.voice.translator.views.LiveTranslatorActivity
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.PhraseBookActivity
import com.solvatro.speakandtranslate.voice.translator.views.TextTranslatorActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    private var selectedCard: View? = null
    var counterLiveTrans: Int = 0
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    /**
     * Resolved lazily through Koin. It is read both by the bottom-ad check and by every
     * counter-path interstitial call.
     */
    private val remoteViewModel: RemoteViewModel by viewModel()

    /**
     * Lazy, so the cast of the activity's application to MyApplication only happens on first
     * access, in the text translator click handler.
     */
    val translationViewModel: TranslationViewModel by viewModels {
        TranslationViewModelFactory((requireActivity().application as MyApplication).translationsRepository)
    }
    var counterSpeak = 1
    var counterLive = 1
    var counterText = 1
    var counterDict = 1
    var counterPhraseBook = 1
    /**
     * Shared by all five click handlers and starting at 1. It is incremented only inside the
     * counter-path callbacks, so taps that take the timer path leave it unchanged.
     */
    var mainCounter = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new helper is created each time the view is created.
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext())

        // The binding is assigned before the network check because both branches below read views
        // from it.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        // Show bottom ad if network is available, otherwise hide it
        if (Extensions.isNetworkAvailable(requireContext())) {
            showBottomAd()
        } else {
            // Offline, the banner and the large native include are hidden, while
            // nativeAdIncludeSmall keeps its layout state.
            Extensions.beGone(binding.fBanner)
            Extensions.beGone(binding.nativeAdInclude.root)
        }

        // Layout click goes back through the main activity, after an ad if due
        Extensions.safeClickListener(binding.constraintLayout) {
            // The strategy flag is read at tap time, not at setup, so a change to
            // Extensions.adStrategy takes effect on the next click.
            if (!Extensions.adStrategy) {
                Extensions.showInterstitialWithCounterEven(
                    requireActivity(),
                    mainCounter,
                    remoteViewModel
                ) {
                    // The increment happens inside the callback, so mainCounter rises only when
                    // Extensions invokes it. A tap at mainCounter 1 passes 1 and leaves 2 for the
                    // next handler. The safe cast below does nothing if the host is not
                    // MainActivity.
                    mainCounter++
                    Log.d("MainCounter", "$mainCounter")
                    (activity as? MainActivity)?.onBackPressed()
                }
            } else {


                // The timer path neither reads nor advances mainCounter.
                Extensions.showInterAdOnTimer(requireActivity()) {
                    (activity as? MainActivity)?.onBackPressed()


                }
            }

        }

        Extensions.safeClickListener(binding.btnLiveTranslator) {
            if (!Extensions.adStrategy) {
                Extensions.showInterstitialWithCounterEven(
                    requireActivity(),
                    mainCounter,
                    remoteViewModel
                ) {
                    mainCounter++
                    Log.d("MainCounter", "$mainCounter")
                    startActivity(LiveTranslatorActivity::class.java)
                }
            } else {
                Extensions.showInterAdOnTimer(requireActivity()) {
                    startActivity(LiveTranslatorActivity::class.java)
                }
            }
        }

        Extensions.safeClickListener(binding.btnTextTranslator) {
            // Cleared on every tap before any ad logic, whichever path runs and whether or not the
            // activity ends up opening.
            translationViewModel.deleteAllTranslations()
            if (!Extensions.adStrategy) {
                Extensions.showInterstitialWithCounterEven(
                    requireActivity(),
                    mainCounter,
                    remoteViewModel
                ) {
                    mainCounter++
                    Log.d("MainCounter", "$mainCounter")
                    startActivity(TextTranslatorActivity::class.java)
                }
            } else {
                Extensions.showInterAdOnTimer(requireActivity()) {
                    startActivity(TextTranslatorActivity::class.java)
                }
            }
        }

        Extensions.safeClickListener(binding.btnDict) {
            if (!Extensions.adStrategy) {
                Extensions.showInterstitialWithCounterEven(
                    requireActivity(),
                    mainCounter,
                    remoteViewModel
                ) {
                    mainCounter++
                    Log.d("MainCounter", "$mainCounter")
                    startActivity(DictionaryActivity::class.java)
                }

            } else {
                // Same shape as the other buttons, with only the destination activity differing.
                Extensions.showInterAdOnTimer(requireActivity()) {
                    startActivity(DictionaryActivity::class.java)
                }
            }

        }

        Extensions.safeClickListener(binding.btnPhraseBook) {
            if (!Extensions.adStrategy) {
                Extensions.showInterstitialWithCounterEven(
                    requireActivity(),
                    mainCounter,
                    remoteViewModel
                ) {
                    mainCounter++
                    Log.d("MainCounter", "$mainCounter")
                    startActivity(PhraseBookActivity::class.java)

                }
            } else {
                Extensions.showInterAdOnTimer(requireActivity()) {
                    startActivity(PhraseBookActivity::class.java)

                }


            }

        }

        // The root view is returned after all listeners are attached.
        return binding.root
    }


    private fun showBottomAd() {
        // Nothing happens if the fragment has no activity, so the ad views keep their layout
        // defaults.
        activity?.let {
            val remoteConfig = remoteViewModel.getRemoteConfig(it)

            // Both remote flags must be true for the ad to load. With index enabled but screen
            // off, both includes are hidden. With index off, only the large include is hidden.
            if (remoteConfig?.is_native_index_enabled?.value == true) {
                val remoteConfig = remoteViewModel.getRemoteConfig(it)
                if (remoteConfig?.native_index_screen?.value == true) {
                    Extensions.beVisible(binding.nativeAdInclude.root)
                    // The helper gets the shimmer placeholder, the container to fill, the
                    // small_native_ad layout and the ad unit string from resources.
                    val nativeAdsHelper = NativeAdsHelper(requireActivity())
                    nativeAdsHelper.setNativeAd(
                        binding.nativeAdInclude.splashShimmer,
                        binding.nativeAdInclude.nativeAdContainerView,
                        R.layout.small_native_ad,
                        resources.getString(R.string.native_index_screen)
                    )
                } else {
                    Extensions.beGone(binding.nativeAdInclude.root)
                    Extensions.beGone(binding.nativeAdIncludeSmall.root)
                }
            } else {
                Extensions.beGone(binding.nativeAdInclude.root)
            }
        }
    }


    /**
     * The Class parameter makes this a separate overload from Fragment.startActivity(Intent). It
     * launches through the context, and requireContext throws IllegalStateException if the
     * fragment is detached when an ad callback runs.
     */
    private fun startActivity(nextActivity: Class<*>) {
        val intent = Intent(requireContext(), nextActivity)
        requireContext().startActivity(intent)
    }

    private fun selectCard(card: View) {
        selectedCard?.isClickable = false
        card.isClickable = true

        selectedCard = card
    }

    private var isButtonClickable = true
}
