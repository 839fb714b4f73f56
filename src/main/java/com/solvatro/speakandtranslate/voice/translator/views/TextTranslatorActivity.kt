/*
 * Runs a text translation screen: the user types text, picks source and target languages in a
 * separate language screen, and a translate tap, gated behind an interstitial ad, sends the text
 * to a translation helper whose result is stored through the view model. Stored translations and
 * favorites are read once on IO at creation. After that they are followed through LiveData
 * observers registered at each start, and both refill shared lists that the adapter and the
 * placeholder check read. getTranslationIds turns the favorites into the ids of favorited text
 * translations, which the adapter uses to mark rows and addToFavorite uses to avoid repeats.
 * Text-to-speech is built in init, stopped on pause and stop, and released on destroy.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.TextTranslatorAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.ExtraSmallNativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityTextTranslatorBinding
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.adStrategy
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.checkInternet
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.getLanguageCode
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showCursor
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.utils.TranslationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the adapter's listener, so row actions (delete, share, copy, speak, add or remove
 * favorite) come back to the overrides further down.
 */
class TextTranslatorActivity : BaseActivity(),
    TextTranslatorAdapter.TextTranslationsAdapterListeners {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every view exists before
     * init reads it.
     */
    private val binding: ActivityTextTranslatorBinding by lazy { ActivityTextTranslatorBinding.inflate(layoutInflater) }
    /**
     * Built on first use with translationViewModel; initTranslationRecyclerView is the first place
     * that touches it.
     */
    val textTranslationAdapter: TextTranslatorAdapter by lazy { TextTranslatorAdapter(translationViewModel) }
    /**
     * Created with the activity itself; translate reuses this one helper for every request.
     */
    private val translationHelper = TranslationHelper(this)
    private var counterSpinner1 = 0

    private var counterSpinner2 = 0
    /**
     * Assigned in init, which runs in onCreate before any of the pause, stop or destroy callbacks
     * that use it.
     */
    private lateinit var tts: TTS
    private var counterTranslation = 0
    /**
     * Assigned only in the translate paths, right before translate is called; the completion
     * callback dismisses it, so translate must never run before this is set.
     */
    private lateinit var waitDialog: android.app.Dialog
    /**
     * One list reused by getTranslationIds, which clears and refills it in place rather than
     * making a new one.
     */
    private var translationIds = mutableListOf<Int>()
    /**
     * Refilled in place by fetchOldTranslations and roomObserver and handed to the adapter, so
     * checkItemPlaceHolder sees the current count.
     */
    private var getAllTranslationsList = mutableListOf<TranslationEntity>()
    private val getAllLiveTranslationsTemp = MutableLiveData<List<TranslationEntity>>()
    private var getAllTranslationsTempList = mutableListOf<TranslationEntity>()
    /**
     * Filled by getFavoriteList and by the favorites observer; getTranslationIds derives ids from
     * it.
     */
    var getAllFavoriteTranslationsList = mutableListOf<FavoriteEntity>()
    private var flag = false
    /**
     * Passed to showInterstitialWithCounterOdd and raised by one inside each of its callbacks, so
     * it only counts taps whose callback actually ran.
     */
    var mainCount = 0
    /**
     * Observers are set on every start; roomObserver and updateFavoriteList remove earlier
     * observers first, so repeated starts do not stack them. The placeholder check reflects the
     * list as it is now, which may still be empty before the first load.
     */
    override fun onStart() {
        super.onStart()
        initObservers()
        checkItemPlaceHolder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before init, since init reads views from the binding.
        setContentView(binding.root)
        init()
        // Writes false to the "checkNotification" preference on each creation of this screen.
        sharedPreferenceHelper.putBoolean("checkNotification", false)

    }


    /**
     * Shows the native ad only when a network is available, then builds TTS and the list, wires
     * each button and the input watcher, and ends with getDefaultSettings.
     */
    private fun init() {

        Extensions.apply {
            if (isNetworkAvailable(this@TextTranslatorActivity)) {
                displayNative()
            } else {
                beGone(binding.nativeAdInclude.root)
            }
        }
        flag = false
        tts = TTS(this)
        initTranslationRecyclerView()
        binding.apply {

            toolBarView.textHeader.text = getString(R.string.text_translator)
            toolBarView.btnBack.safeClickListener { onBackPressed() }

            editTextTyped.movementMethod = ScrollingMovementMethod()
            showCursor(this@TextTranslatorActivity, editTextTyped)

            // Opens LanguagesActivity with Spinner 100 for the source side, either after the timed
            // interstitial when adStrategy is set or after the counter-based one, which also
            // advances mainCount.
            btnSpinnerSource.safeClickListener {
                if (adStrategy) {
                    Extensions.showInterAdOnTimer(this@TextTranslatorActivity) {

                        Intent(
                            this@TextTranslatorActivity,
                            LanguagesActivity::class.java
                        ).apply {
                            this.putExtra("Spinner", 100)
                            this.putExtra("file", "languages")
                            startActivity(this)
                        }
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(
                        this@TextTranslatorActivity,
                        mainCount,
                        remoteViewModel
                    ) {
                        mainCount++

                        Intent(
                            this@TextTranslatorActivity,
                            LanguagesActivity::class.java
                        ).apply {
                            this.putExtra("Spinner", 100)
                            this.putExtra("file", "languages")
                            startActivity(this)
                        }
                    }
                }
            }
            // Same as the source button, but Spinner 101 marks the target side.
            btnSpinnerTarget.safeClickListener {
                if (adStrategy) {
                    Extensions.showInterAdOnTimer(this@TextTranslatorActivity) {

                        Intent(
                            this@TextTranslatorActivity,
                            LanguagesActivity::class.java
                        ).apply {
                            this.putExtra("Spinner", 101)
                            this.putExtra("file", "languages")
                            startActivity(this)
                        }
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(
                        this@TextTranslatorActivity,
                        mainCount,
                        remoteViewModel
                    ) {
                        mainCount++

                        Intent(
                            this@TextTranslatorActivity,
                            LanguagesActivity::class.java
                        ).apply {
                            this.putExtra("Spinner", 101)
                            this.putExtra("file", "languages")
                            startActivity(this)
                        }
                    }
                }
            }
            // Swaps first, then refreshes the labels so they show the new order at once.
            btnSwap.safeClickListener {
                swapLanguages()
                updateLanguages()
            }

            // Speaks the typed text with sourceLangCode; empty text only shows a toast.
            btnSpeaker.safeClickListener {
                val message: String = editTextTyped.text.toString()
                if (message.isEmpty()) {
                    Extensions.showToast(
                        this@TextTranslatorActivity,
                        getString(R.string.enter_some_text_first)
                    )
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        tts.play(message, sourceLangCode)
                    }
                }
            }

            // Hides the keyboard first, then runs the same check inside whichever ad callback
            // applies: empty text gives a toast, no network gives NO_INTERNET_MESSAGE, otherwise
            // translation starts.
            btnTranslate.safeClickListener {
                Extensions.hideKeyboard(this@TextTranslatorActivity)

                if (adStrategy) {
                    Extensions.showInterAdOnTimer(this@TextTranslatorActivity) {
                        val message: String = editTextTyped.text.toString()
                        if (!TextUtils.isEmpty(message)) {
                            if (checkInternet(this@TextTranslatorActivity)) {
                                // The dialog must exist before translate, since the completion
                                // callback dismisses it.
                                waitDialog =
                                    android.app.Dialog(this@TextTranslatorActivity)
                                // Codes are recomputed from the language names right before
                                // translating, so a language picked since the last resume is used.
                                targetLangCode = getLanguageCode(targetLanguage)
                                sourceLangCode = getLanguageCode(sourceLanguage)
                                translate(message, targetLangCode, sourceLangCode)
                            } else {
                                Extensions.showToast(
                                    this@TextTranslatorActivity,
                                    NO_INTERNET_MESSAGE
                                )
                            }
                            Extensions.hideKeyboard(this@TextTranslatorActivity)
                        } else {
                            Extensions.showToast(
                                this@TextTranslatorActivity,
                                resources.getString(R.string.type_any_txt)
                            )
                        }
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(
                        this@TextTranslatorActivity,
                        mainCount,
                        remoteViewModel
                    ) {
                        mainCount++
                        val message: String = editTextTyped.text.toString()
                        if (!TextUtils.isEmpty(message)) {
                            if (checkInternet(this@TextTranslatorActivity)) {
                                waitDialog =
                                    android.app.Dialog(this@TextTranslatorActivity)
                                targetLangCode = getLanguageCode(targetLanguage)
                                sourceLangCode = getLanguageCode(sourceLanguage)
                                translate(message, targetLangCode, sourceLangCode)
                            } else {
                                Extensions.showToast(
                                    this@TextTranslatorActivity,
                                    NO_INTERNET_MESSAGE
                                )
                            }
                            Extensions.hideKeyboard(this@TextTranslatorActivity)
                        } else {
                            Extensions.showToast(
                                this@TextTranslatorActivity,
                                resources.getString(R.string.type_any_txt)
                            )
                        }
                    }
                }
            }

            editTextTyped.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The clear button is made INVISIBLE, keeping its space, when the field is empty,
                // and shown again once text appears.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        btnInputFieldClear.visibility = View.INVISIBLE
                    } else {
                        beVisible(btnInputFieldClear)
                    }
                }
            })
            // Clearing the input also deletes all stored translations, so the list empties
            // together with the field.
            btnInputFieldClear.safeClickListener {
                editTextTyped.text?.clear()
                translationViewModel.deleteAllTranslations()

            }

            // Asks for confirmation through deleteAllTranslations before anything is removed.
            toolBarView.btnClearAll.safeClickListener {
                deleteAllTranslations()
            }

        }
        getDefaultSettings()
    }

    /**
     * Sets the layout, starts the async load, then attaches the adapter; the load's setData can
     * therefore reach the adapter after it is attached.
     */
    private fun initTranslationRecyclerView() {
        binding.recView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        fetchOldTranslations()
        binding.recView.adapter = textTranslationAdapter
        textTranslationAdapter.textTranslationsAdapterListeners = this
    }

    private fun fetchOldTranslations() {
        // Loads existing translations and favorites on IO, then fills the lists and hands them to
        // the adapter on the main thread, so the list is filled before any observer fires.
        CoroutineScope(Dispatchers.IO).launch {
            val list = translationViewModel.getAllTranslation()
            // getFavoriteList fills the favorites on Main itself, so the ids passed to setData
            // below already reflect them.
            getFavoriteList()
            withContext(Dispatchers.Main) {
                getAllTranslationsList.clear()
                getAllTranslationsList.addAll(list)
                textTranslationAdapter.setData(getAllTranslationsList, getTranslationIds())
            }
        }
    }

    private fun initObservers() {
        roomObserver()
    }

    private fun tempObserver() {
        getAllLiveTranslationsTemp.observe(this) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                getAllTranslationsTempList.clear()
                getAllTranslationsTempList.addAll(it)
                Handler(Looper.getMainLooper()).post {
                    textTranslationAdapter.setData(getAllTranslationsTempList)
                    checkItemPlaceHolder()
                }
            }
        }
    }

    private fun roomObserver() {
        // Each emission refills `getAllTranslationsList` on the main thread, where the adapter reads
        // it, then updates favorites, the adapter and the placeholder on the main looper. It
        // replaces the observer of an earlier start.
        translationViewModel.allLiveTranslations.removeObservers(this)
        // Each emission refreshes the favorites observer, the adapter data with current favorite
        // ids, and the placeholder.
        translationViewModel.allLiveTranslations.observe(this) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                getAllTranslationsList.clear()
                getAllTranslationsList.addAll(it)
                // Posting defers this work until the current main-thread message has finished,
                // even though the coroutine already runs on Main.
                Handler(Looper.getMainLooper()).post {
                    updateFavoriteList()
                    textTranslationAdapter.setData(getAllTranslationsList, getTranslationIds())
                    checkItemPlaceHolder()
                }
            }
        }
    }

    fun updateFavoriteList() {
        // Registers an observer on the favorites in place of the one before; each emission refills
        // `getAllFavoriteTranslationsList` and rebuilds the id list.
        translationViewModel.allLiveFavoriteTranslations.removeObservers(this)
        translationViewModel.allLiveFavoriteTranslations.observe(this) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                getAllFavoriteTranslationsList.clear()
                getAllFavoriteTranslationsList.addAll(it)
                Handler(Looper.getMainLooper()).post {
                    // The return value is ignored; the call matters because it refills the shared
                    // translationIds list in place.
                    getTranslationIds()
                }
            }
        }
    }

    /**
     * Called from the IO coroutine in fetchOldTranslations: it reads favorites there, then
     * switches to Main so the list and the ids are only written on the main thread.
     */
    private suspend fun getFavoriteList() {
        val list = translationViewModel.getAllFavoriteTranslation()
        withContext(Dispatchers.Main) {
            getAllFavoriteTranslationsList.clear()
            getAllFavoriteTranslationsList.addAll(list)
            getTranslationIds()
        }
    }

    /**
     * Clears and refills the one shared `translationIds` field on every call, so any list handed out earlier
     * (for example to the adapter) changes with the next call. Only favorites whose type is
     * "text_translation" count, and ids are not deduplicated.
     */
    fun getTranslationIds(): MutableList<Int> {
        // Example: favorites of (text_translation, id 5), (another type, id 5) and
        // (text_translation, id 9) give [5, 9].
        translationIds.clear()
        getAllFavoriteTranslationsList.forEach { favoriteItem ->
            if (favoriteItem.translation_type == "text_translation") {
                val translationId = favoriteItem.translation_id
                translationIds.addAll(listOf(translationId))
            }
        }
        return translationIds
    }


    /**
     * Starts the request to outputCode from inputCode and registers the completion callback that
     * stores and optionally speaks the result.
     */
    private fun translate(inputWrittenText: String, outputCode: String, inputCode: String) {
        translationHelper.runTranslation(inputWrittenText, outputCode, inputCode)
        // On a non-empty result it stores one new entity (id 0, typed text, result,
        // "text_translation", target code, date), dismisses the wait dialog, and speaks the result
        // in the target language when autoSpeak is on.
        translationHelper.setTranslationComplete(object : TranslationHelper.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                binding.editTextTyped.clearFocus()
                // A failed request comes back empty (the helper has shown why): nothing to store.
                if (translation.isEmpty()) return
                // Deletes before adding, so the stored list is cleared and then receives only this
                // newest translation.
                translationViewModel.deleteAllTranslations()
                translationViewModel.addTranslation(
                    TranslationEntity(
                        0,
                        inputWrittenText,
                        translation,
                        "text_translation",
                        targetLangCode,
                        date()
                    )
                )
                waitDialog.dismiss()

                if (sharedPreferenceHelper.autoSpeak) {
                    tts.play(translation, targetLangCode)
                }

            }
        })
    }

    /**
     * Builds a full-width confirmation dialog with a transparent background; Delete stops speech
     * and removes every stored translation, Cancel only closes.
     */
    private fun deleteAllTranslations() {
        val dialog = android.app.Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(
            LayoutInflater.from(this)
                .inflate(R.layout.delete_dialog, null)
        )
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.delete_dialog)
        // Both buttons are looked up from the layout set just above, so that layout must contain
        // btnDelete and btnCancel.
        val btnDelete = dialog.findViewById<Button>(R.id.btnDelete)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        btnDelete.setOnClickListener {
            tts.stop()
            translationViewModel.deleteAllTranslations()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Deleting one row also stops speech and empties the input field before the view model removes
     * the entity.
     */
    override fun deleteTranslation(translationEntity: TranslationEntity, position: Int) {
        tts.stop()
        binding.editTextTyped.setText("")
        translationViewModel.deleteSingleTranslation(translationEntity)
        Toast.makeText(this, "Successfully Deleted", Toast.LENGTH_SHORT).show()
    }

    override fun shareTranslation(translatedText: String) {
        Extensions.share(this, translatedText)
    }

    override fun copyTranslation(translatedText: String) {
        Extensions.copyToClipboard(this, translatedText)
        Extensions.showToast(
            this,
            resources.getString(R.string.copied)
        )
    }

    override fun speakTranslation(translatedText: String, langCode: String) {
        tts.play(translatedText, langCode)
    }

    /**
     * Uses freshly rebuilt ids as a guard: with ids [5, 9], an entity with id 5 is skipped and
     * nothing is inserted. A new favorite keeps the translation's id and marks its type as
     * "text_translation".
     */
    override fun addToFavorite(translationEntity: TranslationEntity, position: Int) {
        if (!getTranslationIds().contains(translationEntity.id)) {
            translationViewModel.addFavoriteTranslation(
                FavoriteEntity(
                    0,
                    translationEntity.id,
                    translationEntity.original_text,
                    translationEntity.translated_text,
                    "text_translation",
                    translationEntity.targetLanguageCode,
                    date()
                )
            )
            // Update Favorite List after insertion
            updateFavoriteList()
        }
    }

    /**
     * Deletes by id and the entity's own translation_type, then re-registers the favorites
     * observer to pick up the change.
     */
    override fun removeFavorite(currentItem: TranslationEntity) {
        translationViewModel.deleteFavoriteTranslationsById(
            currentItem.id,
            currentItem.translation_type
        )
        updateFavoriteList()
    }


    /**
     * Reads getAllTranslationsList, so it must run after that list is refilled: a non-empty list
     * makes the placeholder INVISIBLE, an empty one shows it.
     */
    fun checkItemPlaceHolder() {
        if (getAllTranslationsList.size > 0) {
            Extensions.beInVisible(binding.placeHolder)
        } else {
            Extensions.beVisible(binding.placeHolder)
        }
    }

    /**
     * Shows the small native ad only when the remote config flag is true; a null config or a false
     * flag hides the whole ad include.
     */
    private fun displayNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.native_text_translator?.value == true) {

            NativeAdsHelper(this).setNativeAd(
                binding.nativeAdInclude.splashShimmer, binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad, resources.getString(R.string.native_text_translator)
            )

        } else {
            Extensions.beGone(binding.nativeAdInclude.root)
        }
    }

    private fun displaySmallNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.native_text_translator?.value == true) {
            Extensions.beVisible(binding.nativeAdIncludeSmall.root)
            ExtraSmallNativeAdsHelper(this).setNativeAdSmall(
                resources.getString(R.string.native_text_translator),
                binding.nativeAdIncludeSmall.splashShimmer,
                binding.nativeAdIncludeSmall.adFrame,
                R.layout.extra_small_native,
            )

        } else {
            Extensions.beGone(binding.nativeAdInclude.root)
            Extensions.beGone(binding.nativeAdIncludeSmall.root)
        }
    }

    /**
     * Speech is stopped whenever the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        tts.stop()
    }

    override fun onStop() {
        super.onStop()
        tts.stop()
    }

    /**
     * Releases TTS after the superclass teardown; no speech call may follow this.
     */
    override fun onDestroy() {
        super.onDestroy()
        tts.destroy()

    }


    /**
     * Refreshes the labels on each resume, which picks up languages chosen in LanguagesActivity.
     */
    override fun onResume() {
        super.onResume()
        updateLanguages()
    }

    /**
     * Shows the current source and target language names on the two selector labels.
     */
    private fun updateLanguages() {
        binding.spinnerSourceLanguage.text = sourceLanguage
        binding.spinnerTargetLanguage.text = targetLanguage
    }

    private fun containsEmoji(text: String): Boolean {
        val length = text.length
        for (i in 0 until length) {
            val currentChar: Char = text[i]
            if (Character.isSurrogate(currentChar)) {
                if (i < text.length - 1 && Character.isSurrogatePair(currentChar, text[i + 1])) {
                    val unicodeBlock = Character.UnicodeBlock.of(Character.codePointAt(text, i))
                    if (unicodeBlock == Character.UnicodeBlock.EMOTICONS || unicodeBlock == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS) {
                        return true
                    }
                }
            } else {
                val unicodeBlock = Character.UnicodeBlock.of(currentChar)
                if (unicodeBlock == Character.UnicodeBlock.EMOTICONS || unicodeBlock == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS) {
                    return true
                }
            }
        }
        return false
    }


    private fun getDefaultSettings() {
    }
}
