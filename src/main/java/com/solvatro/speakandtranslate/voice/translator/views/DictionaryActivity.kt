/*
 * Looks up an English word through a dictionary web service and shows its entry across three tabs
 * for noun, verb and interjection meanings. A search starts either from the keyboard submit of the
 * search view or from the search button, which first goes through an ad step. Both paths show a
 * wait dialog and then call callToApi. callToApi fetches on the IO dispatcher and reshapes the
 * first entry so its meanings sit at fixed positions. Back on the main thread it hands the list to
 * the registered tab listeners and switches the button to its clear role. Selecting a page pushes
 * the stored list to that tab again.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.ViewPagerAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityDictionaryBinding
import com.solvatro.speakandtranslate.voice.translator.fragments.InterjectionFragment
import com.solvatro.speakandtranslate.voice.translator.fragments.NounFragment
import com.solvatro.speakandtranslate.voice.translator.fragments.VerbFragment
import com.solvatro.speakandtranslate.voice.translator.interfaces.OnInterjectionDataReceivedListener
import com.solvatro.speakandtranslate.voice.translator.interfaces.OnNounDataReceivedListener
import com.solvatro.speakandtranslate.voice.translator.interfaces.OnVerbDataReceivedListener
import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem
import com.solvatro.speakandtranslate.voice.translator.models.Meanings
import com.solvatro.speakandtranslate.voice.translator.utils.DictionaryApi
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.customDialogDictionarySearch
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.hideKeyboard
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showInterstitialWithCounterOdd
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import java.util.regex.Pattern
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DictionaryActivity : BaseActivity() {
    /**
     * Retrofit requires the base URL to end with a slash. The system property "dictionary.base.url"
     * points it at another server (the local stand-in in runs and tests).
     */
    private val BASE_URL = System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/")
    /**
     * Holds the last reshaped result and starts empty, so a page selected before any search
     * receives an empty list. Each successful search replaces the list rather than changing it.
     */
    var apiResponseList: List<DictionaryModelItem> = ArrayList()
    /**
     * Each tab has one listener, null until its setter is called. callToApi uses safe calls, so a
     * tab with no listener is simply skipped there.
     */
    private var mNounDataListener: OnNounDataReceivedListener? = null
    private var mVerbDataListener: OnVerbDataReceivedListener? = null
    private var mInterjectionDataListener: OnInterjectionDataReceivedListener? = null
    /**
     * Created in init before any search can run. Every search path shows it, and callToApi
     * dismisses it both on success and on failure.
     */
    lateinit var waitDialog: Dialog
    /**
     * Passed to showInterstitialWithCounterOdd and raised by one each time that callback runs, so
     * it counts button presses that went through that path.
     */
    var mainCounter = 0

    /**
     * Picks the role of the search button: false runs a search, true clears the query. Only a
     * successful callToApi sets it, and only the button resets it.
     */
    private var isResultShown = false
    private lateinit var adapter: ViewPagerAdapter
    /**
     * Inflated on first use, which is the setContentView call in onCreate, so init can reach the
     * views afterwards.
     */
    val binding: ActivityDictionaryBinding by lazy {
        ActivityDictionaryBinding.inflate(layoutInflater)
    }
    private lateinit var tts: TTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before init, because init attaches listeners and the
        // adapter to these binding views.
        setContentView(binding.root)
        init()
        sharedPreferenceHelper.putBoolean("checkNotification", false)



        if (Extensions.isNetworkAvailable(this)) {
            displayNative()
        } else {
            binding.nativeAdInclude.root.beGone()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        waitDialog = Dialog(this)
        tts = TTS(this)
        // A window feature has to be requested before any content is set on the dialog. The
        // transparent background lets the wait layout draw its own shape.
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        waitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.toolBarView.textHeader.text = resources.getString(R.string.dictionary)

        binding.toolBarView.btnBack.setOnClickListener {
            onBackPressed()
        }
        setSearchViewFilter()
        this.binding.etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A blank or whitespace-only query only shows a hint. Otherwise, when online, the
                // wait dialog is shown before callToApi so that it covers the whole request.
                if (TextUtils.isEmpty(query!!.trim())) {
                    hideKeyboard(this@DictionaryActivity)
                    showToast(
                        this@DictionaryActivity,
                        resources.getString(R.string.type_word_to_search)
                    )
                } else {
                    if (isNetworkAvailable(this@DictionaryActivity)) {
                        hideKeyboard(this@DictionaryActivity)
                        try {
                            customDialogDictionarySearch(waitDialog, false, R.layout.wait_dialog, 0L)
                            callToApi(query)
                        } catch (e: Exception) {
                            showToast(this@DictionaryActivity, e.localizedMessage!!)
                        }
                    } else {
                        showToast(this@DictionaryActivity, NO_INTERNET_MESSAGE)
                    }
                }
                // Runs in every branch, so the field always loses focus after a submit.
                binding.etSearch.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only blank text changes the screen, hiding the pager and bringing back the
                // placeholder. Typing over a shown result leaves it in place until the next
                // search.
                if (newText.isNullOrBlank()) {
                    binding.containerViewPager.visibility = View.INVISIBLE
                    binding.placeHolder.visibility = View.VISIBLE
                }
                return true
            }
        })
        // The button does two jobs. While no result is shown it runs a search after the ad step.
        // Once isResultShown is set, it clears the query instead.
        binding.btnSearch.setOnClickListener {
            if (!isResultShown) {
                binding.etSearch.clearFocus()
                // Extensions.adStrategy picks which ad step runs. Both callbacks then do the same
                // search steps: read the query, hint on blank, otherwise show the wait dialog and
                // call callToApi.
                if (Extensions.adStrategy) {
                    Extensions.showInterAdOnTimer(this) {
                        if (isNetworkAvailable(this)) {
                            // The query is read inside the callback, so the text present when the
                            // ad step finishes is what gets searched.
                            val lastQuery = binding.etSearch.query.toString()
                            if (TextUtils.isEmpty(lastQuery.trim())) {
                                hideKeyboard(this)
                                showToast(
                                    this, resources.getString(
                                        R.string.type_word_to_search
                                    )
                                )
                            } else {
                                if (isNetworkAvailable(this)) {
                                    hideKeyboard(this)
                                    try {
                                        customDialogDictionarySearch(
                                            waitDialog,
                                            false,
                                            R.layout.wait_dialog,
                                            0L
                                        )
                                        callToApi(lastQuery)
                                    } catch (e: Exception) {
                                        showToast(this, e.localizedMessage!!)
                                    }
                                }
                            }
                        } else {
                            showToast(this, NO_INTERNET_MESSAGE)
                        }
                    }

                } else {
                    showInterstitialWithCounterOdd(
                        this,
                        mainCounter,
                        remoteViewModel

                    ) {
                        // Raised before the search, so the next press passes the new value.
                        mainCounter += 1
                        if (isNetworkAvailable(this)) {
                            val lastQuery = binding.etSearch.query.toString()
                            if (TextUtils.isEmpty(lastQuery.trim())) {
                                hideKeyboard(this)
                                showToast(
                                    this, resources.getString(
                                        R.string.type_word_to_search
                                    )
                                )
                            } else {
                                if (isNetworkAvailable(this)) {
                                    hideKeyboard(this)
                                    try {
                                        customDialogDictionarySearch(
                                            waitDialog,
                                            false,
                                            R.layout.wait_dialog,
                                            0L
                                        )
                                        callToApi(lastQuery)
                                    } catch (e: Exception) {
                                        showToast(this, e.localizedMessage!!)
                                    }
                                }
                            }
                        } else {
                            showToast(this, NO_INTERNET_MESSAGE)
                        }
                    }
                }
            } else {
                // setQuery with submit false empties the text without searching. The blank-text
                // branch of onQueryTextChange then hides the results, and the icon returns to
                // search.
                isResultShown = false
                binding.etSearch.setQuery("", false)
                binding.btnSearch.setImageResource(R.drawable.ic_search)
            }
        }
        // Adding the fragments in this order gives positions 0 noun, 1 verb and 2 interjection.
        // That matches the when in onPageSelected and the meanings order built in callToApi.
        adapter = ViewPagerAdapter(supportFragmentManager)

        adapter.addFragment(NounFragment(), resources.getString(R.string.noun))
        adapter.addFragment(VerbFragment(), resources.getString(R.string.verb))
        adapter.addFragment(
            InterjectionFragment(),
            resources.getString(R.string.interjection)
        )
        binding.viewPager.adapter = adapter
        // The tab titles come from the names passed to addFragment.
        binding.tbLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                // Each selection pushes apiResponseList to the listener of that position. For
                // example, searching and then swiping to position 2 delivers the list to the
                // interjection listener, even if that tab was built after the search.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> mNounDataListener!!.onNounDataReceived(
                            apiResponseList
                        )

                        1 -> mVerbDataListener!!.onVerbDataReceived(
                            apiResponseList
                        )

                        2 -> mInterjectionDataListener!!.onInterjectionDataReceived(
                            apiResponseList
                        )
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Every change of scroll state, including the start of a swipe, stops speech,
                    // so reading from the tab being left does not go on.
                    tts.stop()
                }
            }
        )

        if (!Extensions.isNetworkAvailable(this)) {
            binding.nativeAdInclude.root.beGone()
        }

    }

    /**
     * Keeps characters from start up to the first one that is not an ASCII letter. That character
     * and everything after it in the same edit are dropped, and the toast shows once because of
     * the break. A space matches the pattern but fails the trim check, so it is rejected too.
     * Example: pasting "ab c" inserts only "ab".
     */
    private val englishFilter = object : InputFilter {
        private val pattern: Pattern = Pattern.compile("^[a-zA-Z ]*$")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val sb = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                val s = c.toString()
                if (pattern.matcher(s).matches() && s.trim().isNotEmpty()) {
                    sb.append(s)
                } else {
                    showToast(
                        this@DictionaryActivity,
                        getString(R.string.only_english_letter_allow)
                    )
                    break
                }
            }
            // Returning the builder replaces the inserted text even when every character passes,
            // so accepted input is passed on as a copy.
            return sb
        }
    }

    private fun setSearchViewFilter() {

        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val lettersAndDigits = StringBuilder()
            for (i in start until end) {
                val currentChar = source[i]
                if (Character.isLetterOrDigit(currentChar)) {
                    lettersAndDigits.append(currentChar)
                }
            }
            val trimmedInput = lettersAndDigits.toString().trim()
            if (trimmedInput != " " && trimmedInput.length <= 50) {
                null
            } else {
                showToast(
                    this,
                    resources.getString(R.string.invalid_search)
                )
                ""
            }
        }
        // SearchView has no filter setter of its own, so its inner EditText is found by the
        // appcompat id search_src_text.
        val searchText = binding.etSearch.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        // Assigning a new array replaces any filters already set on the field, leaving
        // englishFilter as the only one.
        searchText.filters = arrayOf(englishFilter)
    }

    /**
     * Checks the network again and builds a Gson-backed Retrofit service on each call. The request
     * runs on Dispatchers.IO, and views and the dialog are touched only inside
     * withContext(Dispatchers.Main). The outer catch covers building the service; the inner catch
     * covers the request, parsing and an empty response.
     */
    fun callToApi(word: String?) {
        if (isNetworkAvailable(this)) {
            try {
                val retrofit = Retrofit.Builder().baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create()).build()

                val service = retrofit.create(DictionaryApi::class.java)
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val dictionaryList = service.getDefinitions(word!!)
                        // first() throws on an empty response, which lands in the catch below.
                        // Example of the reshaping: meanings [verb, noun] become [noun, verb,
                        // interjection with empty lists]. A second noun meaning is dropped, since
                        // firstOrNull keeps only the first match.
                        withContext(Dispatchers.Main) {
                            // Keep only the first entry of the API response
                            apiResponseList = listOf(dictionaryList.first())
                            // The tabs read meanings by position (noun 0, verb 1, interjection 2),
                            // so each part of speech is put at its tab's place; a missing one is empty.
                            apiResponseList = apiResponseList.map { item ->
                                item.copy(meanings = listOf("noun", "verb", "interjection").map { part ->
                                    item.meanings.firstOrNull { it.partOfSpeech == part }
                                        ?: Meanings(part, emptyList(), emptyList(), emptyList())
                                })
                            }

                            // Every tab the pager has made gets the data here, so the one shown
                            // is current; the others also get it when their page is selected.
                            mNounDataListener?.onNounDataReceived(
                                apiResponseList
                            )
                            mVerbDataListener?.onVerbDataReceived(apiResponseList)
                            mInterjectionDataListener?.onInterjectionDataReceived(apiResponseList)
                            // The data reaches the listeners before the dialog closes. Setting
                            // isResultShown turns the next button press into a clear instead of a
                            // search.
                            waitDialog.dismiss()
                            hideKeyboard(this@DictionaryActivity)
                            binding.placeHolder.visibility = View.GONE
                            binding.btnSearch.setImageResource(R.drawable.ic_close_dictionary)
                            isResultShown = true
                            binding.containerViewPager.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            // Dismiss the wait dialog and show the placeholder again
                            waitDialog.dismiss()
                            // On failure no toast is shown. The pager is hidden, the placeholder
                            // returns, and isResultShown keeps its previous value.
                            binding.placeHolder.visibility = View.VISIBLE
                            binding.containerViewPager.visibility = View.INVISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches errors from building Retrofit or the service, not from the request
                // itself, which runs later in the coroutine.
                showToast(this, e.localizedMessage!!)
            }
        } else {
            showToast(this, NO_INTERNET_MESSAGE)
        }
    }

    /**
     * Each setter replaces any earlier listener, so only one is held per part of speech. Once set,
     * both callToApi and page selection deliver data to it.
     */
    fun setNounDataListener(listener: OnNounDataReceivedListener) {
        mNounDataListener = listener
    }

    fun setVerbDataListener(listener: OnVerbDataReceivedListener) {
        mVerbDataListener = listener
    }

    fun setInterjectionDataListener(listener: OnInterjectionDataReceivedListener) {
        mInterjectionDataListener = listener
    }

    /**
     * The ad loads only when the remote config flag native_dictionary has value true. A null
     * config, a null flag or false hides the ad container instead. The helper gets the shimmer
     * view, the container, the small layout and the native_dictionary string.
     */
    private fun displayNative() {
        val config = remoteViewModel.getRemoteConfig(this@DictionaryActivity)
        if (config?.native_dictionary?.value == true) {
            val nativeAdsHelper = NativeAdsHelper(this@DictionaryActivity)
            nativeAdsHelper.setNativeAd(
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_dictionary)
            )
        } else {
            binding.nativeAdInclude.root.beGone()
        }
    }
}
