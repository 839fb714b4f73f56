/*
 * Shows the saved favorite translations in a vertical list, lets the user delete, share, copy or
 * hear each one, and places a native ad slot beside the list. onCreateView builds the binding, a
 * new TTS and the adapter, then loads the favorites once on the IO dispatcher. onStart then
 * observes the view model's live favorites, so later database changes refill the same list and
 * rerun the placeholder and ad check. getAllFavoriteTranslationsList is the one list both paths
 * clear and refill, and nativeAdRequested lets the ad load start at most once per view. The
 * adapter calls back into this fragment through its listener interface for the per-item actions.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.FavoriteTranslationsAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.ExtraSmallNativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentFavoriteBinding
import com.solvatro.speakandtranslate.voice.translator.mvvm.factory.TranslationViewModelFactory
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.copyToClipboard
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.share
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteFragment : Fragment(),
    FavoriteTranslationsAdapter.FavoriteTranslationsAdapterListeners {

    /**
     * Koin-provided view model, used here only to read the remote config that decides whether the
     * favourite ad slot is enabled.
     */
    private val remoteViewModel: RemoteViewModel by viewModel()

    /**
     * Built from the application's repository, so the hosting application must be a MyApplication
     * or the cast throws.
     */
    val translationViewModel: TranslationViewModel by viewModels {
        TranslationViewModelFactory((requireActivity().application as MyApplication).translationsRepository)
    }
    /**
     * Both the one-time fetch and the live observer clear and then refill this list, so whichever
     * runs last decides its contents.
     */
    internal var getAllFavoriteTranslationsList = mutableListOf<FavoriteEntity>()
    /**
     * Lazy, so the adapter and the view model it receives are created only on first use, once an
     * activity is attached; the fragment keeps the same adapter across view recreation.
     */
    internal val favoriteTranslationAdapter by lazy {
        FavoriteTranslationsAdapter(
            translationViewModel
        )
    }

    private var isFromLang = false
    private lateinit var tts: TTS
    internal lateinit var binding: FragmentFavoriteBinding
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Reset to false in init, so each new view may request an ad again once its list is non-empty.
     */
    private var nativeAdRequested: Boolean = false


    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner exist here. On the first start
     * the IO fetch may not have returned yet, so the list can still be empty and the placeholder
     * shows until data arrives.
     */
    override fun onStart() {
        super.onStart()
        initObserver()
        checkItemPlaceHolder()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        nativeAdRequested = false
        // TTS is created with the view and destroyed with the next view or in onDestroy. onPause and
        // onStop only stop the current speech.
        if (::tts.isInitialized) tts.destroy()
        tts = TTS(requireContext())
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        // tts and the preference helper are set before the list is built, so adapter callbacks and
        // checkItemPlaceHolder find them ready.
        initFavoriteTranslationRecyclerView()
    }

    private fun initFavoriteTranslationRecyclerView() {
        binding.recViewFavorite.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The fetch only applies its result on the main thread after this method returns, so the
        // adapter and listener set below are already in place by then.
        fetchOldTranslations()
        binding.recViewFavorite.adapter = favoriteTranslationAdapter
        favoriteTranslationAdapter.favoriteTranslationsAdapterListeners = this
    }

    private fun fetchOldTranslations() {
        // Reads the favorites off the main thread, then switches to Main because the list and the
        // RecyclerView must be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            val oldTranslations = translationViewModel.getAllFavoriteTranslation()
            withContext(Dispatchers.Main) {
                getAllFavoriteTranslationsList.clear()
                getAllFavoriteTranslationsList.addAll(oldTranslations)
                // This path does not call checkItemPlaceHolder; the placeholder and ad state
                // change only through onStart and the observer.
                favoriteTranslationAdapter.setData(getAllFavoriteTranslationsList)
                binding.recViewFavorite.smoothScrollToPosition(getAllFavoriteTranslationsList.size)
            }
        }

    }

    private fun initObserver() {
        // This is called from onStart, so the observer of an earlier start is removed first. It is
        // bound to the view's lifecycle, so it ends with the view.
        translationViewModel.allLiveFavoriteTranslations.removeObservers(viewLifecycleOwner)
        translationViewModel.allLiveFavoriteTranslations.observe(viewLifecycleOwner) { list ->
            CoroutineScope(Dispatchers.Main.immediate).launch {
                getAllFavoriteTranslationsList.clear()
                getAllFavoriteTranslationsList.addAll(list)
                Handler(Looper.getMainLooper()).post {
                    favoriteTranslationAdapter.setData(getAllFavoriteTranslationsList)
                    binding.recViewFavorite.smoothScrollToPosition(getAllFavoriteTranslationsList.size)
                    checkItemPlaceHolder()
                }

            }
        }
    }

    /**
     * Chooses between the empty placeholder and an ad container from the list size. Example: 3
     * items on API 30 with network on the first call runs displayNative, which stores the remote
     * flag; flagSmall stays false, so only the large container can be shown. An empty list shows
     * the placeholder, hides both containers and leaves nativeAdRequested untouched, so the ad is
     * requested later once items appear.
     */
    internal fun checkItemPlaceHolder() {
        // Below Android P only the small container ever holds the ad.
        var flagSmall = Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        // Read at its first use, after displayNative or displaySmallNative stored this call's value.
        val flagRemote by lazy { sharedPreferenceHelper.getBoolean("flagRemote", false) }
        if (getAllFavoriteTranslationsList.size > 0) {
            if (!nativeAdRequested) {
                if (requireActivity().isNetworkAvailable()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        displayNative()
                    else {
                        displaySmallNative()
                        flagSmall = true
                    }
                } else {
                    binding.nativeAdInclude.root.beGone()
                }
            }
            // Set whether or not a load was started, so if the first check with items finds no
            // network, no ad load is started for this view.
            nativeAdRequested = true
            // The containers stay visible only when there is a network and the stored remote flag
            // is true. Otherwise both are hidden.
            if (requireActivity().isNetworkAvailable() && flagRemote) {
                // flagSmall is true below Android P, where displaySmallNative is used instead, so
                // the chosen container matches the one that was loaded.
                if (flagSmall) {
                    binding.nativeAdIncludeSmall.root.beVisible()
                    binding.nativeAdInclude.root.beGone()
                } else {
                    binding.nativeAdInclude.root.beVisible()
                    binding.nativeAdIncludeSmall.root.beGone()
                }
            } else {
                binding.nativeAdInclude.root.beGone()
                binding.nativeAdIncludeSmall.root.beGone()
            }
            // INVISIBLE hides the placeholder but keeps its layout space, unlike GONE.
            binding.placeHolder.visibility = View.INVISIBLE

        } else {
            binding.placeHolder.visibility = View.VISIBLE
            binding.nativeAdIncludeSmall.root.beGone()
            binding.nativeAdInclude.root.beGone()

        }
    }

    /**
     * Speech stops first; the list on screen updates only when the deletion reaches the observed
     * live favorites. The position argument is not used.
     */
    override fun deleteTranslation(translationEntity: FavoriteEntity, position: Int) {
        tts.stop()
        translationViewModel.deleteSingleFavoriteTranslation(translationEntity)
    }

    override fun shareTranslation(translatedText: String) {
        requireContext().share(translatedText)
    }

    override fun copyTranslation(translatedText: String) {
        requireContext().copyToClipboard(translatedText)
        requireContext().showToast(requireActivity().resources.getString(R.string.copied))

    }

    /**
     * The text is spoken in the language whose code the adapter passes.
     */
    override fun speakTranslation(translatedText: String, langCode: String) {
        tts.play(translatedText, langCode)
    }

    override fun onPause() {
        super.onPause()
        // Pausing and stopping only halt speech; the TTS object itself is released in onDestroy or
        // replaced by the next init.
        tts.stop()
    }

    override fun onStop() {
        super.onStop()
        tts.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs at fragment destruction, not view destruction, so one TTS can outlive its view
        // until init replaces it.
        tts.destroy()
    }

    /**
     * Used from Android P up. Hides the small container, then shows the large one and starts
     * loading an ad into it only when the remote config's native_favourite value is true. The
     * outcome is stored as flagRemote, which checkItemPlaceHolder reads right after. With no
     * attached activity nothing is stored, and the earlier stored value stays.
     */
    private fun displayNative() {
        binding.nativeAdIncludeSmall.root.beGone()
        var isNativeEnabled = false
        activity?.let {
            var remoteConfig = remoteViewModel.getRemoteConfig(it)
        // The safe calls make this false when the config or native_favourite is null, so a missing
        // config counts as disabled.
        if (remoteConfig?.native_favourite?.value == true && remoteConfig != null) {
            isNativeEnabled = true
            binding.nativeAdInclude.root.beVisible()
            val nativeAdsHelper = NativeAdsHelper(requireActivity())
            nativeAdsHelper.setNativeAd(
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_favourite)
            )

        } else {
            isNativeEnabled = false
            binding.nativeAdInclude.root.beGone()
        }
        sharedPreferenceHelper.putBoolean("flagRemote", isNativeEnabled)
        }
    }

    /**
     * Used below Android P. It follows displayNative but loads into the small container with
     * ExtraSmallNativeAdsHelper and hides both containers when disabled.
     */
    private fun displaySmallNative() {
        binding.nativeAdInclude.root.beGone()
        var isNativeEnabled = false
        activity?.let {
            var remoteConfig = remoteViewModel.getRemoteConfig(it)
        if ( remoteConfig?.native_favourite?.value == true && remoteConfig != null) {
            isNativeEnabled = true
            binding.nativeAdIncludeSmall.root.beVisible()
            val nativeAdsHelper = ExtraSmallNativeAdsHelper(requireActivity())
            nativeAdsHelper.setNativeAdSmall(
                resources.getString(R.string.native_favourite),
                binding.nativeAdIncludeSmall.splashShimmer,
                binding.nativeAdIncludeSmall.adFrame,
                R.layout.extra_small_native
            )
        } else {
            isNativeEnabled = false
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()

        }
        sharedPreferenceHelper.putBoolean("flagRemote", isNativeEnabled)

        }
    }

}
