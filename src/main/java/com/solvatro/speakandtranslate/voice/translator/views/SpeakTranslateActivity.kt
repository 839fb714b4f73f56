/*
 * Runs a speech-to-translation screen: a mic tap starts the platform SpeechRecognizer in the
 * language stored under "InputCode", and onResults passes the top hypothesis to TranslationHelper
 * with codes derived from the chosen language names. When a translation completes, the result is
 * stored in one of two ways. With keep-history on, it goes into Room through the view model.
 * Otherwise it is appended to the in-memory LiveData. The observers registered in onStart copy
 * each emission into a backing list, feed the adapter and toggle the placeholder. Favorite state
 * reaches the adapter as a list of translation ids rebuilt from favorite entities of type
 * "speak_translation". Recognition and speech output are stopped on pause and stop and released on
 * destroy.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.SpeakTranslatorAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.ExtraSmallNativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySpeakTranslateBinding
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beInVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.copyToClipboard
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.getLanguageCode
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.requestXPermissionMic
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.share
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.utils.TranslationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts both as the recognizer's listener and as the adapter's listener, so speech callbacks and
 * row actions (delete, share, copy, speak, favorite) all arrive in this one activity.
 */
class SpeakTranslateActivity : BaseActivity(), RecognitionListener,
    SpeakTranslatorAdapter.SpeakTranslationsAdapterListeners {

    private var counterSpinner1 = 0
    private var counterSpinner2 = 0
    /**
     * Incremented once per completed translation, inside the ad-timer callback rather than when
     * the translation arrives.
     */
    var counterTranslation = 0
    private var flag = false

    /**
     * The mic button toggles on this flag, and onPause and onStop call stopListening only while it
     * is true.
     */
    private var isListening = false
    /**
     * Created in settingUpSpeechRecognizer during init; startListening and onDestroy both rely on
     * that having run.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    lateinit var tts: TTS

    private lateinit var waitDialog: Dialog
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    internal val binding by lazy {
        ActivitySpeakTranslateBinding.inflate(layoutInflater)
    }

    /**
     * Recomputed from the language names in onResults before every translation, so they follow
     * whatever names are current at that moment.
     */
    override var sourceLangCode = ""
    override var targetLangCode = ""
    /**
     * Built during field initialisation with this activity, before onCreate runs.
     */
    private val translationHelper = TranslationHelper(this)

    override var sourceLanguage = ""
    override var targetLanguage = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        init()

        // The "checkNotification" preference is reset to false every time this screen is created.
        sharedPreferenceHelper.putBoolean("checkNotification", false)
        // Picks the ad layout: with a network, API 28 and above use the larger native view and
        // older versions the extra-small one; offline, both native views and the banner are
        // hidden.
        if (Extensions.isNetworkAvailable(this@SpeakTranslateActivity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                displayNative()
            } else {
                binding.nativeAdInclude.root.beGone()
                binding.nativeAdIncludeSmall.root.beVisible()
                displaySmallNative()
            }
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()
            binding.fBanner.beGone()
        }
    }

    private fun init() {
        // text-to-speech engine
        tts = TTS(this@SpeakTranslateActivity)

        // Resets the flag before the list and the listeners are set up.
        flag = false
        // The list is wired before the click listeners, so rows from history can load while the
        // rest of the screen is being set up.
        initTranslationRecyclerView()

        binding.apply {
            // header Text
            toolBarView.textHeader.text = resources.getString(R.string.speak_and_translate)

            toolBarView.btnBack.safeClickListener {
                // Resets the shared Extensions.counterForEven counter before leaving through the
                // back button.
                Extensions.counterForEven = 0
                onBackPressed()
            }

            // In history mode the clear-all button starts visible; checkItemPlaceHolder hides it
            // again when there are no rows.
            if (sharedPreferenceHelper.getKeepHistory())
                toolBarView.btnClearAll.visibility = View.VISIBLE

            //Spinner
            btnSpinnerSource.safeClickListener {
                // language selection spinner
                Extensions.showInterAdOnTimer(
                    this@SpeakTranslateActivity
                ) {
                    // The picker opens only through the interstitial-timer callback. The source
                    // button sends 100 under "Spinner" and the target button sends 101, so the two
                    // launches differ only in that extra.
                    startActivity(Intent(this@SpeakTranslateActivity, LanguagesActivity::class.java).apply {
                        putExtra("Spinner", 100)
                        putExtra("file", "languages")
                    })
                }
            }
            btnSpinnerTarget.safeClickListener {

                // language selection spinner
                Extensions.showInterAdOnTimer(
                    this@SpeakTranslateActivity
                ) {
                    startActivity(Intent(this@SpeakTranslateActivity, LanguagesActivity::class.java).apply {
                        putExtra("Spinner", 101)
                        putExtra("file", "languages")
                    })
                }
            }

            //Swap Languages
            btnSwap.safeClickListener {
                // After the swap, updateLanguages copies sourceLanguage and targetLanguage into
                // the two labels so they show the new order.
                swapLanguages()
                updateLanguages()
            }

            //Mic button click
            btnMic.setOnClickListener {
                // Checks in a fixed order: microphone permission first, then network, then toggles
                // listening. When permission is missing, a request is made, and a grant that
                // returns with request code 200 starts listening in onRequestPermissionsResult.
                if (checkMicPermission()) {
                    if (Extensions.isNetworkAvailable(this@SpeakTranslateActivity)) {
                        if (isListening) {
                            stopListening()
                        } else {
                            startListening()
                        }
                    } else {
                        showToast(this@SpeakTranslateActivity, NO_INTERNET_MESSAGE)
                    }
                } else {
                    requestXPermissionMic(this@SpeakTranslateActivity)
                }
            }

            // mic animation click stops listening and restores the mic button
            micAnim.setOnClickListener {
                if (isListening) {
                    stopListening()
                }
                // Restores the idle layout: list and mic button shown, waves placeholder and
                // animation hidden.
                recView.beVisible()
                placeHolderWaves.beGone()
                btnMic.beVisible()
                micAnim.beGone()
            }

            // delete all button
            toolBarView.btnClearAll.safeClickListener {
                // Opens a confirmation dialog; nothing is deleted until its delete button is
                // pressed.
                deleteAllTranslations()
            }

        }

        settingUpSpeechRecognizer()
    }

    private fun settingUpSpeechRecognizer() {
        // Registers this activity as the listener, so every recognition callback below comes from
        // this single recognizer instance.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this@SpeakTranslateActivity)
        speechRecognizer.setRecognitionListener(this@SpeakTranslateActivity)
    }


    private fun startListening() {
        // The recognition language is read from the "InputCode" preference, not from
        // sourceLangCode; with nothing stored it falls back to "en".
        val inputLanguageCode = sharedPreferenceHelper.getString("InputCode", "en")
        Log.d("startListening", inputLanguageCode.toString())
        val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Free-form language model, meant for open dictation rather than short commands.
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)

        speechRecognizer.startListening(recognizerIntent)
        // Set here and again in onBeginningOfSpeech. onEndOfSpeech, onError and stopListening
        // clear it.
        isListening = true
    }

    private fun stopListening() {
        // Asks the recognizer to stop capturing audio; it may still deliver onResults or onError
        // for the speech already heard.
        speechRecognizer.stopListening()
        isListening = false
    }

    /**
     * Sends the text to TranslationHelper and then registers a completion callback. All storage
     * and auto-speak happen in that callback, using originalText together with the codes passed
     * here.
     */
    private fun translate(originalText: String?, outputCode: String, inputCode: String) {
        translationHelper.runTranslation(originalText!!, outputCode, inputCode)
        // Only a result without text means no voice was heard.
        if (originalText.isEmpty()) showToast(
            this@SpeakTranslateActivity,
            resources.getString(R.string.no_voice_detected)
        )

        translationHelper.setTranslationComplete(object : TranslationHelper.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                // waitDialog was assigned in onResults just before translate was called, so it is
                // initialised by the time this callback runs.
                waitDialog.dismiss()
                // Storing the row and auto-speaking both wait for the interstitial-timer callback.
                Extensions.showInterAdOnTimer(this@SpeakTranslateActivity) {
                    counterTranslation++
                    if (sharedPreferenceHelper.getKeepHistory()) {
                        // In history mode the row is inserted with id 0, and the list refresh
                        // comes back through the Room observer registered by roomObserver.
                        translationViewModel.addSpeakTranslation(
                            SpeakTranslatorEntity(
                                id = 0,
                                original_text = originalText,
                                translation_text = translation,
                                translation_type = "speak_translation",
                                sourceLanguageCode = inputCode,
                                targetLanguageCode = outputCode,
                                date = date()
                            )
                        )
                    } else {
                        // In session-only mode the current value is copied, or an empty list is
                        // used when the value is null, and one row is appended. Assigning the copy
                        // back triggers tempObserver. For example, a value holding 2 rows becomes
                        // a new list of 3.
                        val currentList = getAllLiveSpeakTranslationsTemp.value?.toMutableList() ?: mutableListOf()
                        currentList.add(
                            SpeakTranslatorEntity(
                                id = 0,
                                original_text = originalText,
                                translation_text = translation,
                                translation_type = "speak_translation",
                                sourceLanguageCode = inputCode,
                                targetLanguageCode = outputCode,
                                date = date()
                            )
                        )
                        getAllLiveSpeakTranslationsTemp.value = currentList
                    }

                    // Auto-speak uses the targetLangCode field, which onResults set for this same
                    // translation.
                    if (sharedPreferenceHelper.getAutoSpeak()) {
                        tts.play(
                            translation,
                            targetLangCode
                        )
                    }
                }
            }
        })
    }

    private fun checkMicPermission(): Boolean {
        // True only when RECORD_AUDIO is currently granted; the mic button checks it on every tap.
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION
        )
    }

    /**
     * A single shared list that getTranslationIds clears and refills; callers receive this same
     * instance, so a later refill also changes what they hold.
     */
    private val translationIds: MutableList<Int> = mutableListOf()

    //----------------------------------------Speech Recognizer-----------------------------------

    override fun onReadyForSpeech(params: Bundle?) {
        // Shows the listening animation and hides the mic button and placeholder once the
        // recognizer is ready for audio.
        Log.d("TAG123", "onReadyForSpeech")
        binding.apply {
            micAnim.beVisible()
            btnMic.visibility = View.INVISIBLE
            placeHolder.visibility = View.INVISIBLE
        }

    }

    override fun onBeginningOfSpeech() {
        Log.d("TAG123", "onBeginningOfSpeech")
        binding.apply {
            isListening = true
        }
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        Log.d("TAG123", "onEndOfSpeech")
        // The views switched in onReadyForSpeech are not restored here; the animation's click
        // handler does that.
        isListening = false
    }

    override fun onError(error: Int) {
        Log.d("TAG123", "onError")
        // An error ends the session, so the next mic tap starts listening again.
        isListening = false
        // ERROR_NO_MATCH is the only error code that shows a toast; every other error just logs
        // and clears the flag.
        when (error) {
            SpeechRecognizer.ERROR_NO_MATCH -> {
                showToast(
                    this@SpeakTranslateActivity,
                    resources.getString(R.string.no_voice_detected)
                )
            }
        }
    }

    override fun onResults(results: Bundle?) {
        Log.d("TAG123", "onResults")
        // Takes the top-ranked hypothesis. A null bundle or a missing result list gives an empty
        // string, which translate reports as no voice detected.
        val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.get(0) ?: ""
        // The network is checked again because it may have dropped between the mic tap and the
        // result.
        if (isNetworkAvailable(this@SpeakTranslateActivity)) {
            waitDialog = Dialog(this@SpeakTranslateActivity)
            // Converts the displayed names to codes here, so a language chosen since the last
            // session applies to this result.
            targetLangCode = getLanguageCode(targetLanguage)
            sourceLangCode = getLanguageCode(sourceLanguage)
            translate(result, targetLangCode, sourceLangCode)
        } else {
            showToast(this@SpeakTranslateActivity, NO_INTERNET_MESSAGE)
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to recognise the microphone
         * permission reply.
         */
        const val REQUEST_RECORD_AUDIO_PERMISSION = 200

    }


    /**
     * Backs the adapter in history mode; it is refilled from Room by fetchOldTranslations and
     * roomObserver.
     */
    private val getAllSpeakTranslationsList = mutableListOf<SpeakTranslatorEntity>()
    /**
     * Holds the session-only translations when history is off; translate appends to it and
     * tempObserver mirrors it into the adapter.
     */
    val getAllLiveSpeakTranslationsTemp = MutableLiveData<MutableList<SpeakTranslatorEntity>>()
    /**
     * The list the adapter reads in session-only mode; it is refilled from the LiveData on every
     * emission.
     */
    val getAllSpeakTranslationsTempList = mutableListOf<SpeakTranslatorEntity>()
    private val deleteList = mutableListOf<SpeakTranslatorEntity>()
    /**
     * Source for getTranslationIds; it is refilled by fetchOldTranslations and updateFavoriteList.
     */
    val getAllFavoriteTranslationsList = mutableListOf<FavoriteEntity>()
    internal val speakTranslatorAdapter by lazy {
        // Created lazily, on first use by initTranslationRecyclerView, with this activity.
        SpeakTranslatorAdapter(this@SpeakTranslateActivity)
    }

    private fun initTranslationRecyclerView() {
        binding.apply {
            recView.layoutManager =
                LinearLayoutManager(this@SpeakTranslateActivity, LinearLayoutManager.VERTICAL, false)
            // History mode loads stored rows asynchronously. Session-only mode hands the adapter
            // the temp list, which is empty when the screen opens.
            if (sharedPreferenceHelper.getKeepHistory()) {
                fetchOldTranslations()
            } else {
                speakTranslatorAdapter.setData(getAllSpeakTranslationsTempList)
            }
            recView.adapter = speakTranslatorAdapter
            speakTranslatorAdapter.speakTranslationsAdapterListeners = this@SpeakTranslateActivity
        }
    }

    private fun fetchOldTranslations() {
        // Both queries run on the IO dispatcher. The lists and the adapter are then updated on the
        // main thread, where the adapter reads them.
        CoroutineScope(Dispatchers.IO).launch {
            val list = translationViewModel.getAllSpeakTranslation()
            val favoriteList = translationViewModel.getAllFavoriteTranslation()

            withContext(Dispatchers.Main) {
                getAllSpeakTranslationsList.clear()
                getAllSpeakTranslationsList.addAll(list)
                getAllFavoriteTranslationsList.clear()
                getAllFavoriteTranslationsList.addAll(favoriteList)
                speakTranslatorAdapter.setData(getAllSpeakTranslationsList, getTranslationIds())
                // Scrolls toward the end so the newest translation is in view.
                binding.recView.smoothScrollToPosition(getAllSpeakTranslationsList.size)
                checkItemPlaceHolder()
            }
        }
    }

    private fun initObservers() {
        // The mode is read again on every onStart, so a change to keep-history made on another
        // screen applies when the user comes back.
        if (sharedPreferenceHelper.getKeepHistory()) {
            roomObserver()
        } else {
            tempObserver()
        }
    }

    private fun tempObserver() {
        // Each emission is copied into the backing list on the main thread, where the adapter reads
        // it, then the adapter update is posted to the main looper. It replaces the observer of an
        // earlier start.
        getAllLiveSpeakTranslationsTemp.removeObservers(this@SpeakTranslateActivity)
        getAllLiveSpeakTranslationsTemp.observe(this@SpeakTranslateActivity) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                getAllSpeakTranslationsTempList.clear()
                getAllSpeakTranslationsTempList.addAll(it)
                Handler(Looper.getMainLooper()).post {
                    speakTranslatorAdapter.setData(getAllSpeakTranslationsTempList)
                    checkItemPlaceHolder()
                }
            }
        }
    }

    private fun roomObserver() {
        // Clearing earlier observers first stops repeated onStart calls from stacking duplicate
        // observers.
        translationViewModel.allLiveSpeakTranslations.removeObservers(this@SpeakTranslateActivity)
        translationViewModel.allLiveSpeakTranslations.observe(this@SpeakTranslateActivity) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                getAllSpeakTranslationsList.clear()
                getAllSpeakTranslationsList.addAll(it)
                Handler(Looper.getMainLooper()).post {
                    // Each history emission also re-registers the favorites observer, then passes
                    // the current ids so rows can show their favorite state.
                    updateFavoriteList()
                    speakTranslatorAdapter.setData(getAllSpeakTranslationsList, getTranslationIds())
                    binding.recView.smoothScrollToPosition(getAllSpeakTranslationsList.size)
                    checkItemPlaceHolder()
                }
            }
        }
    }

    /**
     * Registers an observer on the favorites in place of the one before. Each emission replaces
     * getAllFavoriteTranslationsList and then refills the id list on the main thread.
     */
    fun updateFavoriteList() {
        // Re-registering replaces the previous observer. The ids are rebuilt after the list
        // refill, so each update sees the new favorites.
        translationViewModel.allLiveFavoriteTranslations.removeObservers(this@SpeakTranslateActivity)
        translationViewModel.allLiveFavoriteTranslations
            .observe(this@SpeakTranslateActivity) { items ->
                CoroutineScope(Dispatchers.Main.immediate).launch {
                    getAllFavoriteTranslationsList.clear()
                    getAllFavoriteTranslationsList.addAll(items)
                    Handler(Looper.getMainLooper()).post {
                        getTranslationIds()
                    }
                }
            }
    }

    fun checkItemPlaceHolder() {
        // Counts the list that matches the current mode. For example, in history mode 3 rows hide
        // the placeholder and show clear-all, while 0 rows show the placeholder and make clear-all
        // invisible. In session-only mode clear-all is never made visible here.
        var items: Int = 0
        if (sharedPreferenceHelper.getKeepHistory()) {
            items = getAllSpeakTranslationsList.size
        } else {
            items = getAllSpeakTranslationsTempList.size
        }
        if (items > 0) {
            binding.placeHolder.beInVisible()
            if (sharedPreferenceHelper.getKeepHistory()) {
                binding.toolBarView.btnClearAll.beVisible()
            }
        } else {
            binding.placeHolder.beVisible()
            binding.toolBarView.btnClearAll.visibility = View.INVISIBLE
        }
    }

    private fun deleteAllTranslations() {
        // The dialog has no title and can be cancelled, and its transparent window background lets
        // the layout's own shape show through.
        val deleteDialog = Dialog(this@SpeakTranslateActivity)
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deleteDialog.setCancelable(true)
        deleteDialog.setContentView(
            LayoutInflater.from(this@SpeakTranslateActivity).inflate(R.layout.delete_dialog, null)
        )
        deleteDialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        deleteDialog.setContentView(R.layout.delete_dialog)

        val clear = deleteDialog.findViewById<Button>(R.id.btnDelete)
        clear.setOnClickListener {
            // Stops any ongoing speech before the rows it may be reading are removed. The emptied
            // list comes back through the Room observer.
            tts.stop()
            translationViewModel.deleteAllSpeakTranslations()
            deleteDialog.dismiss()
        }

        val cancel = deleteDialog.findViewById<Button>(R.id.btnCancel)
        cancel.setOnClickListener {
            deleteDialog.dismiss()
        }

        deleteDialog.show()
    }

    override fun deleteTranslation(currentItem: SpeakTranslatorEntity, size: Int) {
        // Stops speech first, then deletes by entity; the list refresh arrives through the history
        // observer.
        tts.stop()
        translationViewModel.deleteSingleSpeakTranslation(currentItem)
    }

    override fun shareTranslation(translatedText: String) {
        share(this, translatedText)
    }

    override fun copyTranslation(translatedText: String) {
        copyToClipboard(this@SpeakTranslateActivity, translatedText)
        showToast(this@SpeakTranslateActivity, resources.getString(R.string.copied))
    }

    override fun speakTranslation(translatedText: String, langCode: String) {
        // Speaks with the language code carried by the row, not the current target code.
        tts.play(translatedText, langCode)
    }

    // Bookmarking items to favorites

    override fun addToFavorite(currentItem: SpeakTranslatorEntity) {
        // Skips rows whose id is already among the favorite ids, so a second tap does not add a
        // duplicate. The new favorite gets id 0 and points back to the row through translation_id.
        if (!getTranslationIds().contains(currentItem.id)) {
            translationViewModel.addFavoriteTranslation(
                FavoriteEntity(
                    id = 0,
                    translation_id = currentItem.id,
                    original_text = currentItem.original_text,
                    translated_text = currentItem.translation_text,
                    translation_type = "speak_translation",
                    languageCode = currentItem.targetLanguageCode,
                    date = date()
                )
            )
            // Re-registers the favorites observer so that the rebuilt id list reflects the insert
            // once Room emits it.
            updateFavoriteList()
        }
    }

    override fun removeFavorite(currentItem: SpeakTranslatorEntity) {
        // Deletes by both id and type, so a favorite from another translation type that happens to
        // share the same id is left alone.
        translationViewModel.deleteFavoriteTranslationsById(
            translationId = currentItem.id, translationType = currentItem.translation_type
        )
        updateFavoriteList()
    }

    fun getTranslationIds(): List<Int> {
        try {
            // Rebuilds from scratch on every call. For example, favorites (7, "speak_translation")
            // and (9, any other type) give [7].
            translationIds.clear()
            for (item in getAllFavoriteTranslationsList) {
                if (item.translation_type == "speak_translation") {
                    translationIds.addAll(listOf(item.translation_id))
                }
            }
        } catch (e: Exception) {
            // An exception is only logged, and the list keeps whatever ids were collected before
            // it was thrown.
            Log.d("getTranslationIds", e.message.toString())
        }
        return translationIds
    }

    //---------------------------------------------------------------------------------------------
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_RECORD_AUDIO_PERMISSION -> {
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial and shows the permission toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startListening()
                } else {
                    showToast(
                        this@SpeakTranslateActivity, resources.getString(R.string.mic_perm_req)
                    )
                }
            }
        }
    }

    //------------------------------------------
    private fun displayNative() {
        // The native_conversation remote-config flag gates the ad; a null config, a missing entry
        // or a false value hides both native views.
        val native =
            remoteViewModel.getRemoteConfig(this@SpeakTranslateActivity)?.native_conversation
        val isEnabled = (native != null) && native.value
        if (isEnabled) {
            binding.nativeAdInclude.root.beVisible()
            NativeAdsHelper(this@SpeakTranslateActivity).setNativeAd(
                splashShimmer = binding.nativeAdInclude.splashShimmer,
                adFrame = binding.nativeAdInclude.nativeAdContainerView,
                layoutId = R.layout.small_native_ad,
                nativeAdTxt = resources.getString(R.string.native_conversation)
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()
        }
    }

    private fun displaySmallNative() {
        // Same remote-config check as displayNative, but it fills the extra-small layout used
        // below API 28.
        val nativeRemoteConfig =
            remoteViewModel.getRemoteConfig(this@SpeakTranslateActivity)?.native_conversation
        val isEnabled = nativeRemoteConfig != null && nativeRemoteConfig.value
        if (isEnabled) {
            binding.nativeAdIncludeSmall.root.beVisible()
            val nativeTxt = resources.getString(R.string.native_conversation)
            ExtraSmallNativeAdsHelper(this@SpeakTranslateActivity).setNativeAdSmall(
                nativeAdTxt = nativeTxt,
                splashShimmer = binding.nativeAdIncludeSmall.splashShimmer,
                adFrame = binding.nativeAdIncludeSmall.adFrame,
                layoutId = R.layout.extra_small_native
            )
        } else {
            binding.nativeAdInclude.root.beGone()
            binding.nativeAdIncludeSmall.root.beGone()
        }
    }

    override fun onStart() {
        // Observers are attached on every start, and the removeObservers calls inside them keep
        // this from creating duplicates. The placeholder is then set from whatever the lists
        // currently hold.
        super.onStart()
        initObservers()
        checkItemPlaceHolder()
    }

    override fun onPause() {
        // Stops speech and recognition as soon as the screen loses focus, so neither carries on
        // behind another activity.
        super.onPause()
        tts.stop()
        if (isListening) {
            stopListening()
        }

    }

    override fun onStop() {
        super.onStop()
        // Repeated here for the stop path; the isListening guard keeps stopListening from running
        // twice.
        if (isListening) {
            stopListening()
        }
        tts.stop()
    }

    override fun onDestroy() {
        // Releases the recognizer and the TTS engine, both created in init, so neither is used
        // after this point.
        super.onDestroy()
        speechRecognizer.destroy()
        tts.destroy()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the labels on every return, including from the language picker, so they match
        // the current sourceLanguage and targetLanguage.
        updateLanguages()
    }

    private fun updateLanguages() {
        binding.spinnerSourceLanguage.text = sourceLanguage
        binding.spinnerTargetLanguage.text = targetLanguage
    }

}
