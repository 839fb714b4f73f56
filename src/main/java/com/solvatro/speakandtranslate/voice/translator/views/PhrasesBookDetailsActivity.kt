/*
 * Shows one phrase-book category as a list of phrase pairs read from a bundled JSON asset, with a
 * toolbar header, an optional native ad, and copy and speak actions for each row. onCreate builds
 * the TTS engine, reads the intent extras, fills categoryDetails and gives that same list object
 * to PhraseDetailsAdapter. onResume clears and refills the list and resets the header for the
 * current language pair, then notifies the adapter. The adapter calls back into copyPhrase and
 * speakPhrase. Speech is stopped on pause and stop, and the engine is released on destroy.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.os.Bundle
import android.util.Log
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.PhraseDetailsAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityPhrasesBookDetailsBinding
import com.solvatro.speakandtranslate.voice.translator.models.CategoryDetails
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONObject

class PhrasesBookDetailsActivity : BaseActivity(),
    PhraseDetailsAdapter.PhrasesCategoryDetailsAdapterListeners {

    private val binding: ActivityPhrasesBookDetailsBinding by lazy {
        ActivityPhrasesBookDetailsBinding.inflate(layoutInflater)
    }
    /**
     * The adapter holds this same list object, so the loaders clear and refill it in place rather
     * than replacing it, and the adapter must be notified after each reload.
     */
    private val categoryDetails = mutableListOf<CategoryDetails>()
    /**
     * Stays empty until init reads the extra, and updateLanguages skips loading while it is empty.
     */
    private var fileName = ""
    private lateinit var phraseDetailsAdapter: PhraseDetailsAdapter
    private lateinit var tts: TTS
    /**
     * Index into the "categories" array that loadCategories uses to pick the header text. It is 0
     * when the extra is absent.
     */
    var position = 0
    private var counterSpinner1 = 0
    private var counterSpinner2 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        init()
    }

    private fun init() {

        tts = TTS(this)

        if (Extensions.isNetworkAvailable(this))
            displayNative()
        else
            Extensions.beGone(binding.nativeAdInclude.root)

        // The non-null assertion throws a NullPointerException if the activity is started without
        // a "fileName" extra.
        fileName = intent.getStringExtra("fileName")!!
        val header = intent.getStringExtra("header")
        position = intent.getIntExtra("position", 0)

        // This load runs before the adapter is created. onResume follows onCreate and loads the
        // list again, then notifies the adapter.
        loadCategoryDetails(sourceLanguagePhrase, targetLanguagePhrase, fileName)

        // The intent's header is only shown until loadCategories, called from onResume, replaces
        // it with the category name in the source language.
        binding.toolBarView.textHeader.text = header
        Extensions.safeClickListener(binding.toolBarView.btnBack) {
            onBackPressed()
        }

        phraseDetailsAdapter = PhraseDetailsAdapter(categoryDetails)
        binding.recViewPhrasesCategories.adapter = phraseDetailsAdapter
        binding.recViewPhrasesCategories.layoutManager = LinearLayoutManager(this)

        // Set listener to handle adapter events (like copy and speak clicks) in this activity
        phraseDetailsAdapter.phrasesCategoryDetailsAdapterListeners = this
    }

    /**
     * Opens assets/<fileName>.json, so fileName "greetings" reads "greetings.json", and adds one
     * CategoryDetails for each element of its "Data" array. Each element's texts come from the
     * fields keyed by the two language names. optString gives an empty string for a missing key,
     * so an entry lacking a language yields an empty text rather than an error. Any exception,
     * such as a missing file or missing "Data" key, shows a toast. The list was cleared first, so
     * it may then be empty or only partly filled.
     */
    private fun loadCategoryDetails(sourceLanguage: String, targetLanguage: String, fileName: String) {
        try {
            categoryDetails.clear()
            val inputStream = application.assets.open("$fileName.json")
            val json = inputStream.bufferedReader().use { it.readText() }

            // Extract the "Data" array from the JSON object
            val jsonObject = JSONObject(json)
            val phrasesArray = jsonObject.getJSONArray("Data")

            for (i in 0 until phrasesArray.length()) {
                val phraseObject = phrasesArray.getJSONObject(i)

                val sourceLanguageText = phraseObject.optString(sourceLanguage)
                val targetLanguageText = phraseObject.optString(targetLanguage)

                categoryDetails.add(
                    CategoryDetails(
                        sourceLanguageText,
                        targetLanguageText
                    )
                )
            }
            Log.d("WORDS", "${fileName} : ${categoryDetails.size}")
        } catch (e: Exception) {
            val message = getString(R.string.no_data_for_this_language)
            Extensions.showToast(this,message)
        }
    }

    /**
     * Loops over every category but reads only the element whose index equals position, setting
     * the header to its field keyed by language. If position is at or beyond the array length,
     * nothing matches and the header keeps its previous text.
     */
    private fun loadCategories(language: String, position: Int) {
        try {
            val inputStream = application.assets.open("categories_phrases.json")
            val json = inputStream.bufferedReader().use { it.readText() }

            // Extract the "categories" array from the JSON object
            val jsonObject = JSONObject(json)
            val categoriesArray = jsonObject.getJSONArray("categories")


            for (i in 0 until categoriesArray.length()) {
                if (i == position) {
                    val categoryObject: JSONObject = categoriesArray.getJSONObject(i)
                    val categoryName = categoryObject.optString(language)
                    binding.toolBarView.textHeader.text = categoryName
                }
            }
        } catch (e: Exception) {
            val message = getString(R.string.no_data_for_this_language)
            Extensions.showToast(this,message)
        }
    }

    /**
     * The ad container is shown only when the remote config flag native_phrase_book is true. A
     * null config or a false flag hides it.
     */
    private fun displayNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.native_phrase_book?.value == true) {
            Extensions.beVisible(binding.nativeAdInclude.root)
            val nativeAds = NativeAdsHelper(this)
            nativeAds.setNativeAd(
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_phrase_book)
            )
        } else Extensions.beGone(binding.nativeAdInclude.root)
    }

    override fun copyPhrase(sourceText: String, targetText: String) {
        // Joins the two texts with a space and a line break, so "Hello" and "Hola" become "Hello
        // \nHola".
        val toCopy = "$sourceText \n$targetText"
        Extensions.copyToClipboard(this,toCopy)
        Extensions.showToast(this,resources.getString(R.string.copied))
    }

    override fun speakPhrase(sourceText: String, targetText: String) {
        // Only the target text is spoken, using the target language code.
        tts.play(targetText, targetLangCodePhrase)
    }

    override fun onResume() {
        super.onResume()
        updateLanguages()
    }

    /**
     * Reloads both the phrase list and the header with the current language pair, so a language
     * change made while this screen was hidden shows when it returns.
     */
    private fun updateLanguages() {
        binding.apply {
            if (fileName.isNotEmpty()) {
                loadCategoryDetails(sourceLanguagePhrase, targetLanguagePhrase, fileName)
                loadCategories(sourceLanguagePhrase, position)

                phraseDetailsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped on both pause and stop, while the engine is released only in
        // onDestroy.
        tts.stop()
    }

    override fun onStop() {
        super.onStop()
        tts.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        tts.destroy()
    }
}
