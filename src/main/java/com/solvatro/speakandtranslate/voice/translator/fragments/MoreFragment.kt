/*
 * Runs a voice translation screen. The mic button starts an Android SpeechRecognizer in the stored
 * input language, and this fragment receives the recognizer callbacks itself. The first recognized
 * phrase goes to TranslationHelper with language codes read from the BaseActivity. When the
 * translation completes, Extensions.adStrategy selects a timer-based or counter-based
 * interstitial, which is handed an action built from the fragment, the texts and the codes.
 * History comes from the activity's translationViewModel when keepHistory is set, and otherwise
 * from an in-memory temporary list. The observers registered in onStart forward every update to
 * helper functions on the main thread.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.SpeakTranslatorAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.ExtraSmallNativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentMoreBinding
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.requestXPermissionMic
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showInterAdOnTimer
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showInterstitialWithCounterOdd
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.utils.TranslationHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The recognizer and the adapter both call back into this instance: settingUpSpeechRecognizer
 * registers it as the RecognitionListener, and initTranslationRecyclerView registers it as the
 * adapter listener.
 */
class MoreFragment : Fragment(), RecognitionListener,
    SpeakTranslatorAdapter.SpeakTranslationsAdapterListeners {

    /**
     * Assigned in onCreateView before init runs; every callback that touches views depends on
     * this.
     */
    internal lateinit var binding: FragmentMoreBinding
    /**
     * Recreated on each init. It is stopped in onPause, onStop and the delete paths, and released
     * in onDestroy.
     */
    internal var tts: TTS? = null
    private var translationHelper: TranslationHelper? = null
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    /**
     * Set by startListening and onBeginningOfSpeech, and cleared by stopListening, onEndOfSpeech
     * and onError. The mic button toggles on it, and onPause and onStop check it before stopping.
     */
    private var isListening: Boolean = false
    private var speechRecognizer: SpeechRecognizer? = null
    private var counterSpinner1 = 0
    private var counterSpinner2 = 0
    private lateinit var waitDialog: Dialog
    /**
     * Passed as the counter argument to showInterstitialWithCounterOdd; nothing in this class
     * changes it.
     */
    internal var mainCount = 0
    private var abc = false
    private var flag = false
    internal var counterTranslation = 0
    /**
     * Used for the counter-based interstitials. displayNative and displaySmallNative read the
     * activity's remoteViewModel through a local of the same name instead.
     */
    private val remoteViewModel by viewModel<RemoteViewModel>()

    companion object {
        // onRequestPermissionsResult reacts only to a result carrying this request code.
        private const val REQUEST_RECORD_AUDIO_PERMISSION = 200
    }
    /**
     * A reused buffer that getTranslationIds rebuilds on every call.
     */
    private var translationIds: MutableList<Int> = mutableListOf()
    /**
     * Filled by fetchOldTranslations when keepHistory is set. onError checks it to choose between
     * showing the list and showing the placeholder.
     */
    internal var getAllSpeakTranslationsList: MutableList<SpeakTranslatorEntity> =
        mutableListOf()
    /**
     * Observed by tempObserver only when keepHistory is off.
     */
    internal val getAllLiveSpeakTranslationsTemp = MutableLiveData<List<SpeakTranslatorEntity>>()
    /**
     * Given to the adapter synchronously when keepHistory is off, and counted by
     * checkItemPlaceHolder in that mode.
     */
    internal var getAllSpeakTranslationsTempList: MutableList<SpeakTranslatorEntity> =
        mutableListOf()
    private var deleteList: MutableList<SpeakTranslatorEntity> = mutableListOf()
    /**
     * The source list for getTranslationIds, which addToFavorite uses to avoid adding duplicates.
     */
    internal var getAllFavoriteTranslationsList: MutableList<FavoriteEntity> = mutableListOf()

    /**
     * lazy caches its first result. If the first read happens with no activity attached, the
     * adapter stays null for the life of the fragment, and every adapter call here is skipped.
     */
    internal val speakTranslatorAdapter: SpeakTranslatorAdapter? by lazy {
        activity?.let {
            SpeakTranslatorAdapter(it)
        }
    }


    /**
     * The order matters: sharedPreferenceHelper and binding must exist before init, because init
     * reads keepHistory and views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        binding = FragmentMoreBinding.inflate(layoutInflater, container,false)

        init()

        // There are three ad layouts. Online on API 28 or higher, displayNative decides. Online
        // below API 28, the small native is shown and displaySmallNative decides. Offline, both
        // natives and the banner are hidden.
        if (isNetworkAvailable(requireContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                displayNative()
            } else {
                binding.nativeAdInclude.root.beGone()
                binding.nativeAdIncludeSmall.root.beVisible()
                displaySmallNative()
            }
        }
        else{
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()
            binding.fBanner.beGone()
        }

        return binding.root

    }

    /**
     * Builds the engines and wires the screen on each view creation. It creates TTS and
     * TranslationHelper, fills the list, sets click listeners and finally recreates the
     * recognizer.
     */
    private fun init() {
        // The !! requires an attached activity here; it throws otherwise. A recreated view releases
        // the engine of the view before.
        tts?.destroy()
        tts = activity?.let {
            TTS(
                it
            )
        }!!
        flag = false
        translationHelper = activity?.let {
            TranslationHelper(
                it
            )
        }
        initTranslationRecyclerView()
        // With keepHistory off, the mic and placeholder keep the visibility the layout gives them.
        if (sharedPreferenceHelper.keepHistory){
            binding.btnMic.beVisible()
            binding.placeHolder.visibility = View.INVISIBLE
        }
        // With adStrategy true, the picker action goes through the timer-based interstitial.
        // Otherwise it goes through the counter-based one with mainCount and remoteViewModel. Both
        // paths receive an action built from the activity and this fragment.
        binding.btnSpinnerSource.safeClickListener {
            activity?.let {
                if (Extensions.adStrategy) {
                    it.showInterAdOnTimer(
                        spinnerSourceInterAdAction(
                        it,
                        this
                    )
                    )
                } else {
                    requireActivity().showInterstitialWithCounterOdd(mainCount, remoteViewModel,
                        spinnerSourceInterCounterAction(this, it))
                }
            }
        }

        // Same choice of ad path as the source picker, with the target actions.
        binding.btnSpinnerTarget.safeClickListener {
            activity?.let {
                if (Extensions.adStrategy) {
                    it.showInterAdOnTimer(
                        spinnerTargetInterAdAction(
                        it,
                        this
                    )
                    )
                } else {
                    requireActivity().showInterstitialWithCounterOdd(mainCount, remoteViewModel,
                        spinnerTargetInterCounterAction(this, it))
                }
            }
        }

        // Swapping changes only the activity's fields, so updateLanguages must follow to refresh
        // the two labels.
        binding.btnSwap.safeClickListener {
            swapLanguages()
            updateLanguages()
        }

        // Checks run in order: permission, then network, then a toggle on isListening. Without
        // permission, the request is delegated to requestXPermissionMic.
        binding.btnMic.setOnClickListener {
            if (checkMicPermission()) {
                if (isNetworkAvailable(requireContext())) {
                    if (isListening) {
                        stopListening()
                    } else {
                        startListening()
                    }
                } else {
                    Extensions.showToast(
                        requireActivity(),
                        getString(R.string.please_check_internet)
                    )
                }

            } else {
                activity?.let { it.requestXPermissionMic(it) }
            }
        }
        // Tapping the animation cancels any active listening and restores the list and mic button.
        binding.micAnim.setOnClickListener {
            if (isListening) {
                stopListening()
            }
            binding.recView.beVisible()
            binding.placeHolderWaves.beGone()
            binding.btnMic.beVisible()
            binding.micAnim.beGone()
        }
        // Created last, after the views are wired, so recognizer callbacks find binding ready.
        settingUpSpeechRecognizer()
    }


    /**
     * Reads the stored "InputCode" preference, defaulting to "en", and asks for free-form
     * recognition in that language. isListening is set at request time, so a second tap goes to
     * stopListening.
     */
    private fun startListening() {
        val selectedInputLanguage =
            sharedPreferenceHelper.getString("InputCode", "en")
        Log.d("startListening", selectedInputLanguage.toString())
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedInputLanguage)
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, requireContext().packageName)
        }
        speechRecognizer?.startListening(intent)
        isListening = true
    }

    /**
     * With no activity attached, the comparison is null against PERMISSION_GRANTED, so the result
     * is false.
     */
    private fun checkMicPermission(): Boolean {
        return activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.RECORD_AUDIO
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Results for speech already captured can still arrive through onResults or onError after this
     * call.
     */
    private fun stopListening() {
        speechRecognizer?.stopListening()
        isListening = false
    }

    /**
     * While the recognizer is ready, the mic button is replaced by the animation.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        binding.micAnim.beVisible()
        binding.btnMic.visibility = View.INVISIBLE
        binding.placeHolder.visibility = View.INVISIBLE
    }

    /**
     * Reasserts the listening state once the user actually starts speaking.
     */
    override fun onBeginningOfSpeech() {
        binding.apply {
            isListening = true
        }
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    /**
     * Restores the mic button as soon as speech ends; the outcome follows in onResults or onError.
     */
    override fun onEndOfSpeech() {
        binding.btnMic.visibility = View.VISIBLE
        binding.micAnim.visibility = View.GONE
        isListening = false
    }

    /**
     * Only ERROR_NO_MATCH gets a toast. Every error then ends listening and restores the mic button,
     * and the list or the placeholder depending on whether history is present.
     */
    override fun onError(error: Int) {
        isListening = false
        if (error == SpeechRecognizer.ERROR_NO_MATCH) {
            Extensions.showToast(
                requireContext(),
                resources.getString(R.string.no_voice_detected)
            )
        }
        if (getAllSpeakTranslationsList.isNotEmpty()) {
            binding.recView.visibility = View.VISIBLE
            binding.btnMic.visibility = View.VISIBLE
            binding.micAnim.visibility = View.GONE
            binding.placeHolder.visibility = View.GONE
        }
        else{
            binding.recView.visibility = View.GONE
            binding.btnMic.visibility = View.VISIBLE
            binding.placeHolder.visibility = View.VISIBLE
            binding.micAnim.visibility = View.GONE

        }

    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    /**
     * Uses only the top recognition candidate. For example, candidates ["hello there", "hello
     * dare"] give "hello there". A missing bundle or list gives "".
     */
    override fun onResults(results: Bundle?) {
        binding.apply {
            val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.get(0) ?: ""

            if (isNetworkAvailable(requireContext())) {
                // translate requires this assignment before it runs, because its completion
                // callback dismisses waitDialog.
                waitDialog = Dialog(requireContext())

                (activity as? BaseActivity)?.apply {
                    // The codes are rederived from the activity's current language names before
                    // they are read below.
                    targetLangCode = Extensions.getLanguageCode(targetLanguage.toString())
                    sourceLangCode = Extensions.getLanguageCode(sourceLanguage.toString())
                }

                try {
                    // If the activity is not a BaseActivity, toString on the null result yields
                    // the text "null" for both codes.
                    val targetLang = (activity as? BaseActivity)?.targetLangCode.toString()
                    val sourceLang = (activity as? BaseActivity)?.sourceLangCode.toString()
                    // The target code goes first, matching translate's parameters (originalText,
                    // outputCode, inputCode).
                    translate(result, targetLang, sourceLang)
                } catch (e: Exception) {
                    Log.d("onResultssda", "onResults: ${e.message}")
                }


            } else {
                activity?.let {
                    Extensions.showToast(
                        it, getString(R.string.please_check_internet))
                }
            }
        }
    }

    /**
     * Starts the translation, then installs the completion callback. Inside the object expression,
     * this refers to the callback, so the fragment is passed as this@MoreFragment. originalText
     * must be non-null because of the !!.
     */
    private fun translate(originalText: String?, outputCode: String, inputCode: String) {
        Log.d("Translate log","$outputCode $inputCode $originalText    $translationHelper")
        translationHelper?.runTranslation(originalText!!, outputCode, inputCode)
        translationHelper?.translationComplete = object : TranslationHelper.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                binding.recView.visibility = View.VISIBLE
                Log.d("Translation", translation)
                waitDialog.dismiss()
                activity?.let {
                    // Completion picks the same two ad paths as the pickers. Each receives the
                    // original text, the translation, and both codes for the action builders.
                    if (Extensions.adStrategy) {
                        it.showInterAdOnTimer(
                            translationInterAdAction(
                            this@MoreFragment,
                            originalText,
                            translation,
                            inputCode,
                            outputCode
                        )
                        )
                    } else {
                        requireActivity().showInterstitialWithCounterOdd(mainCount, remoteViewModel,
                            translationInterCounterAction(this@MoreFragment,
                                originalText,
                                translation,
                                inputCode,
                                outputCode))
                    }
                }
            }
        }
    }

    /**
     * Swaps names and codes through temporaries. For example, English/en to French/fr becomes
     * French/fr to English/en. If the activity is not a BaseActivity, every safe call is a no-op.
     */
    fun swapLanguages() {
        val activityBase = activity as? BaseActivity

        val tempLanguage = activityBase?.sourceLanguage.toString()
        activityBase?.sourceLanguage = activityBase?.targetLanguage.toString()
        activityBase?.targetLanguage = tempLanguage

        val tempLanguageCode = activityBase?.sourceLangCode.toString()
        activityBase?.sourceLangCode = activityBase?.targetLangCode.toString()
        activityBase?.targetLangCode = tempLanguageCode

        activityBase?.setLanguages()
        activityBase?.getLanguages()
    }

    /**
     * The previous recognizer is destroyed before its replacement is made. With no activity
     * attached, nothing changes.
     */
    private fun settingUpSpeechRecognizer() {
        activity?.let { activityNonNull ->
            speechRecognizer?.destroy()
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activityNonNull).apply {
                setRecognitionListener(this@MoreFragment)
            }
        }
    }

    /**
     * Copies the activity's language names into the two picker labels. It runs on resume and after
     * a swap.
     */
    private fun updateLanguages() {
        val activityBase = activity as? BaseActivity
        binding.spinnerSourceLanguage.text = activityBase?.sourceLanguage
        binding.spinnerTargetLanguage.text = activityBase?.targetLanguage
    }

    /**
     * In history mode, the adapter is filled asynchronously by fetchOldTranslations; otherwise the
     * temporary list is set at once. The adapter and its listener are attached in either case.
     */
    private fun initTranslationRecyclerView() {
        // Initialize the RecyclerView
        activity?.let { activityNonNull ->
            binding.recView.layoutManager = LinearLayoutManager(
                activityNonNull,
                RecyclerView.VERTICAL,
                false
            )
        }
        // Fetch old translations or use the temporary list
        if (sharedPreferenceHelper.keepHistory) {
            fetchOldTranslations()
        }
        else{

            speakTranslatorAdapter?.setData(getAllSpeakTranslationsTempList)
        }
        // Set the adapter to the RecyclerView
        binding.recView.adapter = speakTranslatorAdapter
        // Set up the adapter listener
        speakTranslatorAdapter?.speakTranslationsAdapterListeners = this
    }

    /**
     * The view model reads run on the IO dispatcher; their results are applied in the main-thread
     * block below.
     */
    private fun fetchOldTranslations() {
        CoroutineScope(Dispatchers.IO).launch {
            val oldTranslations =
                (activity as? BaseActivity)?.translationViewModel?.getAllSpeakTranslation()
            val oldFavoriteTranslations =
                (activity as? BaseActivity)?.translationViewModel?.getAllFavoriteTranslation()

            // The lists are refilled on the main thread, where the adapter reads them.
            withContext(Dispatchers.Main) {
                getAllSpeakTranslationsList.clear()
                // A null or empty history leaves the list cleared and shows the placeholder.
                if (oldTranslations != null && oldTranslations.isNotEmpty()) {
                    getAllSpeakTranslationsList.addAll(oldTranslations)
                } else {
                    binding.placeHolder.visibility = View.VISIBLE
                }

                getAllFavoriteTranslationsList.clear()
                // Favorites are refilled independently; a null result leaves the list empty.
                if (oldFavoriteTranslations != null) {
                    getAllFavoriteTranslationsList.addAll(oldFavoriteTranslations)
                }
                fetchOldTranslationsOnMain(this@MoreFragment)
            }
        }
    }

    /**
     * Keeps only favorites of type "speak_translation". For example, (speak_translation, 5),
     * (other, 7) and (speak_translation, 9) give [5, 9]. The same mutable list instance is
     * returned on every call, so a caller holding it sees later rebuilds.
     */
    internal fun getTranslationIds(): List<Int> {
        try {
            translationIds.clear()
            getAllFavoriteTranslationsList.forEach {
                if (it.translation_type == "speak_translation") {
                    translationIds.add(it.translation_id)
                }
            }
        } catch (e: Exception) {
            Log.d("getTranslationIds", e.message.toString())
        }
        return translationIds
    }

    /**
     * Counts whichever list matches keepHistory. A count of 0 shows the placeholder; a count of 3
     * makes it INVISIBLE.
     */
    internal fun checkItemPlaceHolder() {
        sharedPreferenceHelper.getBoolean("flagRemote", false)
        val items = if (sharedPreferenceHelper.keepHistory) {
            getAllSpeakTranslationsList.size
        } else {
            getAllSpeakTranslationsTempList.size
        }
        binding.placeHolder.visibility = if (items > 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Called from onStart, so each start observes exactly one source: the room data in history
     * mode, or the temporary LiveData otherwise.
     */
    private fun initObservers() {
        if (sharedPreferenceHelper.keepHistory) {

            roomObserver()
        }
        else{
            tempObserver()
        }
    }

    private fun tempObserver(){
        // Registered with the fragment as lifecycle owner, in place of an earlier start's observer.
        // Each emission is handled on the main thread, where the lists are read.
        getAllLiveSpeakTranslationsTemp.removeObservers(this)
        getAllLiveSpeakTranslationsTemp.observe(this) { speakTranslations ->
            CoroutineScope(Dispatchers.Main.immediate).launch {
                tempObserverUpdate(this@MoreFragment, speakTranslations)
            }
        }
    }

    /**
     * Follows the same replace-then-observe pattern as tempObserver, on the view model's speak
     * translations.
     */
    private fun roomObserver(){
        (activity as? BaseActivity)?.translationViewModel?.allLiveSpeakTranslations
            ?.apply { removeObservers(this@MoreFragment) }?.observe(
            this
        ) { speakTranslations ->
            CoroutineScope(Dispatchers.Main.immediate).launch {
                roomObserverUpdate(this@MoreFragment, speakTranslations)
            }
        }
    }

    /**
     * Re-registered after each favorite change. Each emission is passed to favoriteObserverUpdate
     * on the main thread.
     */
    internal fun updateFavoriteList() {
        (activity as? BaseActivity)?.translationViewModel?.allLiveFavoriteTranslations
            ?.apply { removeObservers(this@MoreFragment) }
            ?.observe(this) { favoriteTranslations ->
                CoroutineScope(Dispatchers.Main.immediate).launch {
                    favoriteObserverUpdate(this@MoreFragment, favoriteTranslations)
                }
            }
    }

    /**
     * The buttons are looked up after the final setContentView, so they come from the
     * delete_dialog layout. Delete stops any speech before removing all speak translations.
     */
    private fun deleteAllTranslations() {

        val deleteDialog = Dialog(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val customView = inflater.inflate(R.layout.delete_dialog, null)

        deleteDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(customView)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(R.layout.delete_dialog)
            findViewById<Button>(R.id.btnDelete).setOnClickListener {
                tts?.stop()
                (activity as? BaseActivity)?.translationViewModel?.deleteAllSpeakTranslations()
                deleteDialog.dismiss()
            }
            findViewById<Button>(R.id.btnCancel).setOnClickListener {
                deleteDialog.dismiss()
            }
            show()
        }
    }
    // callbacks
    override fun deleteTranslation(currentItem: SpeakTranslatorEntity, size: Int) {
        Toast.makeText(activity, "Successfully Deleted", Toast.LENGTH_SHORT).show()
        tts?.stop()
        (activity as? BaseActivity)?.translationViewModel?.deleteSingleSpeakTranslation(currentItem)
        if (size == 1) binding.placeHolder.visibility = View.VISIBLE
    }

    override fun shareTranslation(translatedText: String) {
        Extensions.share(requireContext(), translatedText)
    }

    override fun copyTranslation(translatedText: String) {
        Extensions.copyToClipboard(requireContext(), translatedText)
        Extensions.showToast(
            requireContext(),
            resources.getString(R.string.copied)
        )
    }

    override fun speakTranslation(translatedText: String, langCode: String) {
        tts?.play(translatedText, langCode)
    }

    /**
     * Skips items whose id is already among the speak favorites. Kotlin evaluates the arguments
     * only when the view model receiver is non-null, so the !! on the activity runs only when the
     * activity is a BaseActivity.
     */
    override fun addToFavorite(currentItem: SpeakTranslatorEntity) {
        if (!getTranslationIds().contains(currentItem.id)) {
            (activity as? BaseActivity)?.translationViewModel?.addFavoriteTranslation(
                FavoriteEntity(
                    0,
                    currentItem.id,
                    currentItem.original_text,
                    currentItem.translation_text,
                    "speak_translation",
                    currentItem.targetLanguageCode,
                    (activity as? BaseActivity)!!.date()
                )
            )
            updateFavoriteList()
        }
    }

    /**
     * Deletes by the item's id together with its own translation_type, then refreshes the
     * favorites observer.
     */
    override fun removeFavorite(currentItem: SpeakTranslatorEntity) {
        (activity as? BaseActivity)?.translationViewModel?.deleteFavoriteTranslationsById(
            currentItem.id,
            currentItem.translation_type
        )
        updateFavoriteList()
    }

    /**
     * On a granted first result for the matching request code, listening starts right away; any
     * other outcome for that code shows the permission toast.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Microphone permission granted, start speech recognition
                startListening()
            } else {
                // Microphone permission denied
                    activity?.let {
                        Extensions.showToast(
                            it,
                            resources.getString(R.string.mic_perm_req)
                        )
                    }
            }
        }
    }
    /**
     * Access comes from the remote config's native_conversation value, and a missing config or
     * flag counts as false. The cast requires the activity to be a BaseActivity.
     */
    private fun displayNative() {
        val remoteViewModel = (activity as BaseActivity).remoteViewModel
        val remoteConfig = remoteViewModel.getRemoteConfig(requireContext())
        val isAccess = remoteConfig?.native_conversation?.value ?: false

        if (isAccess) {
            binding.nativeAdInclude.root.beVisible()

            val nativeAd = NativeAdsHelper(requireActivity())
            nativeAd.setNativeAd(
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_conversation)
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()
        }
    }
    /**
     * Uses the same remote flag as displayNative, but fills the extra-small native container.
     */
    private fun displaySmallNative() {
        val remoteViewModel = (activity as BaseActivity).remoteViewModel
        val remoteConfig = remoteViewModel.getRemoteConfig(requireContext())
        val isAccess = remoteConfig?.native_conversation?.value ?: false

        if (isAccess) {
            binding.nativeAdIncludeSmall.root.beVisible()

            val nativeAd = ExtraSmallNativeAdsHelper(requireActivity())
            nativeAd.setNativeAdSmall(
                resources.getString(R.string.native_conversation),
                binding.nativeAdIncludeSmall.splashShimmer,
                binding.nativeAdIncludeSmall.adFrame,
                R.layout.extra_small_native
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()
        }
    }


    /**
     * Stops speech output and any active recognition whenever the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        tts?.stop()
        if (isListening) {
            stopListening()
        }
    }

    /**
     * Repeats the onPause cleanup for the stop step of the lifecycle.
     */
    override fun onStop() {
        super.onStop()
        if (isListening) {
            stopListening()
        }
        tts?.stop()
    }

    /**
     * Both engines are released only when both exist.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (speechRecognizer != null && tts != null) {
            speechRecognizer?.destroy()
            tts?.destroy()
        }
    }

    /**
     * Refreshes the labels so language changes made while the fragment was paused appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        updateLanguages()
    }

    /**
     * Observers are registered on every start; each one replaces the registration from the start
     * before.
     */
    override fun onStart() {
        super.onStart()
        initObservers()
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }
}
