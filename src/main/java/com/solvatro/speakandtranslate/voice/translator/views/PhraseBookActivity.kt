/*
 * Shows the phrase-book categories for the current source language and sends the user either to
 * the language picker or to a category's detail screen, with an interstitial ad before each move.
 * onCreate runs init, which wires the toolbar, the two language buttons, the swap button and the
 * RecyclerView adapter. onResume then calls updateLanguages, which writes the stored source and
 * target names into the labels and reloads categories_phrases.json for the source language.
 * Category taps arrive at openDetailsActivity through the adapter's listener interface.
 * Extensions.adStrategy picks the ad path: a timer-based interstitial, or a counter-based one fed
 * by mainCount.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.PhrasesCategoriesAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityPhraseBookBinding
import com.solvatro.speakandtranslate.voice.translator.models.Categories
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import org.json.JSONObject

class PhraseBookActivity : BaseActivity(), PhrasesCategoriesAdapter.PhrasesCategoriesAdapterListeners {

    private val binding by lazy {
        ActivityPhraseBookBinding.inflate(layoutInflater)
    }
    private var counterSpinner1 = 0
    private var counterSpinner2 = 0
    private var counterPhrases = 0
    /**
     * The field keeps one list object for the activity's lifetime: loadCategories clears and
     * refills it in place, and init passes this same object to the adapter constructor.
     */
    private val selectedLanguageCategories = mutableListOf<Categories>()
    private lateinit var phrasesCategoriesAdapter: PhrasesCategoriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // init must run before the first onResume, because updateLanguages calls
        // notifyDataSetChanged on the lateinit adapter that init creates.
        init()
        sharedPreferenceHelper.putBoolean("checkNotification", false)
    }

    private fun init() {

        // When offline, the native ad block is hidden without reading remote config.
        if (isNetworkAvailable()) {
            displayNative()

        } else {
            binding.nativeAdInclude.root.beGone()
        }

        binding.apply {

            toolBarView.textHeader.text = resources.getString(R.string.phrase_book)
            toolBarView.btnBack.setOnClickListener {
                onBackPressed()
            }

            btnSpinnerSource.safeClickListener {

                // Both labels are saved before leaving for the picker, so the current pair is
                // stored whichever side is being changed.
                sharedPreferenceHelper.putString("name1Phrase",binding.spinnerSourceLanguage.text.toString())
                sharedPreferenceHelper.putString("name2Phrase", binding.spinnerTargetLanguage.text.toString())
                if (Extensions.adStrategy) {
                    Extensions.showInterAdOnTimer(this@PhraseBookActivity) {
                        val intent = Intent(this@PhraseBookActivity, LanguagesActivity::class.java).apply {
                            // The extra is 102 here and 103 in the target button, so the picker
                            // can tell which side was tapped; the file extra is the same for both.
                            putExtra("Spinner", 102)
                            putExtra("file", "phrase_languages")
                        }
                        startActivity(intent)
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(this@PhraseBookActivity, mainCount,remoteViewModel)  {
                        // mainCount is incremented only when the counter-based helper runs this
                        // callback, so the timer path never changes it; for example, it is 0 on
                        // the first pick and 1 on the next.
                        mainCount++
                        val intent = Intent(this@PhraseBookActivity, LanguagesActivity::class.java).apply {
                            putExtra("Spinner", 102)
                            putExtra("file", "phrase_languages")
                        }
                        startActivity(intent)
                    }
                }

            }
            btnSpinnerTarget.safeClickListener {

                sharedPreferenceHelper.putString("name1Phrase",binding.spinnerSourceLanguage.text.toString())
                sharedPreferenceHelper.putString("name2Phrase",binding.spinnerTargetLanguage.text.toString())
                if (Extensions.adStrategy) {
                    Extensions.showInterAdOnTimer(this@PhraseBookActivity) {
                        val intent = Intent(this@PhraseBookActivity, LanguagesActivity::class.java).apply {
                            putExtra("Spinner", 103)
                            putExtra("file", "phrase_languages")
                        }
                        startActivity(intent)
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(this@PhraseBookActivity, mainCount, remoteViewModel)  {
                        mainCount++
                        val intent = Intent(this@PhraseBookActivity, LanguagesActivity::class.java).apply {
                            putExtra("Spinner", 103)
                            putExtra("file", "phrase_languages")
                        }
                        startActivity(intent)
                    }
                }

            }


            btnSwap.setOnClickListener {
                swapPhraseLanguages()
                // This refresh runs after the swap so the labels and the category list follow the
                // new source language, and the two names are saved only after that.
                updateLanguages()
                sharedPreferenceHelper.putString("name1Phrase", binding.spinnerSourceLanguage.text.toString())
                sharedPreferenceHelper.putString("name2Phrase", binding.spinnerTargetLanguage.text.toString())
            }

            phrasesCategoriesAdapter = PhrasesCategoriesAdapter(selectedLanguageCategories)
            recViewPhrasesCategories.adapter = phrasesCategoriesAdapter
            recViewPhrasesCategories.layoutManager = LinearLayoutManager(this@PhraseBookActivity)
            // Registering the activity here routes category taps to openDetailsActivity.
            phrasesCategoriesAdapter.phrasesCategoriesAdapterListeners = this@PhraseBookActivity

        }

    }

    private fun loadCategories(selectedLanguage: String) {
        try {
            // The list is cleared first, so a reload never adds to the previous language's
            // entries.
            selectedLanguageCategories.clear()
            val jsonString = application.assets.open("categories_phrases.json").bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(jsonString)
            val categoriesArray = jsonObject.getJSONArray("categories")

            // Whatever string sourceLanguagePhrase holds is used directly as the key inside each
            // category object.
            for (i in 0 until categoriesArray.length()) {
                val categoryObject = categoriesArray.getJSONObject(i)
                // A language with no phrase data has no key here; getString then throws and the
                // catch below gives the no-data message.
                val categoryName = categoryObject.getString(selectedLanguage) // Category name in the selected language
                // optString does not throw when Drawable is absent, so only the name lookup can
                // stop the loading.
                val drawable = categoryObject.optString("Drawable")

                selectedLanguageCategories.add(Categories(categoryName,drawable))
            }


        } catch (e: Exception) {
            // A missing asset, bad JSON or a missing language key all end up here; any entries
            // added before the failure stay in the list.
            showToast(getString(R.string.no_data_for_this_language))
        }
    }

    /**
     * The adapter calls this with the tapped category's file, title and position, which are passed
     * on unchanged as the fileName, header and position extras.
     */
    override fun openDetailsActivity(fileName: String, header: String, place: Int) {

        if (Extensions.adStrategy) {
            Extensions.showInterAdOnTimer(this@PhraseBookActivity) {
                val intent = Intent(this@PhraseBookActivity, PhrasesBookDetailsActivity::class.java).apply {
                    putExtra("fileName", fileName)
                    putExtra("header", header)
                    putExtra("position", place)
                }
                startActivity(intent)
            }
        } else {
            Extensions.showInterstitialWithCounterOdd(this@PhraseBookActivity, mainCount, remoteViewModel) {
                mainCount++
                val intent = Intent(this@PhraseBookActivity, PhrasesBookDetailsActivity::class.java).apply {
                    putExtra("fileName", fileName)
                    putExtra("header", header)
                    putExtra("position", place)
                }
                startActivity(intent)
            }
        }



    }

    /**
     * This also runs on return from LanguagesActivity, so a language picked there is shown and its
     * categories are loaded.
     */
    override fun onResume() {
        super.onResume()
        updateLanguages()
    }

    private fun updateLanguages() {

        binding.spinnerSourceLanguage.text = sourceLanguagePhrase
        binding.spinnerTargetLanguage.text = targetLanguagePhrase
        loadCategories(sourceLanguagePhrase)
        // The whole list is refreshed because it was cleared and rebuilt, not edited item by item.
        phrasesCategoriesAdapter.notifyDataSetChanged()

    }

    // Counter passed to the interstitial helper; bumped after each navigation
    var mainCount = 0
    private fun displayNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this@PhraseBookActivity)
        // The safe calls treat a missing config or a missing flag as off, which hides the ad; only
        // an explicit true shows it.
        if (remoteConfig?.native_phrase_book?.value == true) {
            binding.nativeAdInclude.root.beVisible()


            val nativeAdsHelper = NativeAdsHelper(this@PhraseBookActivity)
            nativeAdsHelper.setNativeAd(
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_phrase_book)
            )
        } else {
            binding.nativeAdInclude.root.beGone()
        }


    }

}
