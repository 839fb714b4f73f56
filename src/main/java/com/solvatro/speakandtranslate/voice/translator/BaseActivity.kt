/*
 * Base activity that applies a saved locale, keeps two source/target language pairs (a main pair
 * and a phrase pair) in sync with SharedPreferenceHelper, and offers a network check and a date
 * string. attachBaseContext creates the preference helper before any other lifecycle callback
 * runs, so onCreate and onResume can read from it. onResume reloads both pairs from storage. The
 * swap methods exchange a pair in memory, write it back, then read it again.
 */
package com.solvatro.speakandtranslate.voice.translator

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.solvatro.speakandtranslate.voice.translator.mvvm.factory.TranslationViewModelFactory
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.utils.LocaleManager
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in attachBaseContext, which runs before onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Created lazily through a factory that takes the repository from the application object. The
     * cast fails if the application class is not MyApplication.
     */
    open val translationViewModel: TranslationViewModel by viewModels {
        TranslationViewModelFactory(
            (application as MyApplication).translationsRepository
        )
    }

    /**
     * Loaded from the "screenSize" preference in onCreate, or 0 when it is absent.
     */
    open var screenSize = 0

    val remoteViewModel by viewModel<RemoteViewModel>()


    /**
     * These fields stay empty until onResume loads them. The main pair uses the keys
     * name1/InputCode/name2/outputCode, and the phrase pair uses the same keys with a "Phrase"
     * suffix.
     */
    open var sourceLanguage = ""
    open var sourceLangCode = ""
    open var sourceLanguagePhrase = ""
    open var sourceLangCodePhrase = ""
    open var targetLanguage = ""
    open var targetLangCode = ""
    open var targetLanguagePhrase = ""
    open var targetLangCodePhrase = ""
    /**
     * Set in onCreate from resources. Resources resolve through the locale-wrapped context, so the
     * message appears in the saved language.
     */
    open var NO_INTERNET_MESSAGE = ""


    override fun attachBaseContext(newBase: Context) {
        sharedPreferenceHelper = SharedPreferenceHelper(newBase)
        sharedPreferenceHelper.let {

            // Falls back to "en" when no locale has been chosen.
            val languageCode =
                sharedPreferenceHelper.getString(
                    key = "selectedLocaleCode",
                    defValue = "en"
                )

            Log.d("attachBaseContext", languageCode.toString())

            // The !! throws if the helper returns null. Passing the wrapped context to super is
            // what makes every resource lookup in the activity use the saved locale.
            super.attachBaseContext(LocaleManager.setLocale(newBase, languageCode!!))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenSize = sharedPreferenceHelper.getInt(
            key = "screenSize",
            defValue = 0
        )

        NO_INTERNET_MESSAGE = getString(R.string.no_internet)
    }

    /**
     * Returns false when there is no active network or no capabilities for it. Any transport other
     * than Wi-Fi, cellular or Ethernet also counts as unavailable.
     */
    open fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Before API 23 the per-network capability check is unavailable, so this falls back to
            // whether the default network is connected.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }

    /**
     * The two branches produce different layouts: day first with spaced dashes on API 26+, and
     * month first with plain dashes on older versions.
     */
    fun date(): String {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val current = LocalDateTime.now()

            val formatter = DateTimeFormatter.ofPattern("dd MMM - yy")
               current.format(formatter)
           } else {
val date = Date()
val formatter = SimpleDateFormat("MMM-dd-yy")
formatter.format(date)

           }
    }


    /**
     * Example: with English/en as source and French/fr as target, after the swap French/fr is the
     * source and English/en is the target. setLanguages persists the new pair, so the following
     * getLanguages reads back the values just written.
     */
    fun swapLanguages() {

        // swap language names
        val tempLangsName = sourceLanguage
        sourceLanguage = targetLanguage
        targetLanguage = tempLangsName

        // swap language codes
        val tempLangsCode = sourceLangCode
        sourceLangCode = targetLangCode
        targetLangCode = tempLangsCode

        setLanguages()
        getLanguages()
    }

    /**
     * Uses the phrase keys, so the main language pair is left untouched.
     */
    fun swapPhraseLanguages() {

        // swap language names
        val tempLangsName = sourceLanguagePhrase
        sourceLanguagePhrase = targetLanguagePhrase
        targetLanguagePhrase = tempLangsName

        // swap language codes
        val tempLangsCode = sourceLangCodePhrase
        sourceLangCodePhrase = targetLangCodePhrase
        targetLangCodePhrase = tempLangsCode

        setPhrasesLanguages()
        getPhrasesLanguages()
    }

    override fun onResume() {
        super.onResume()

        sharedPreferenceHelper.getInt("Spinner", 0)
        // Reloading on every resume picks up pair changes that another screen saved to
        // preferences.
        getLanguages()
        getPhrasesLanguages()
    }

    /**
     * Defaults to English (en) as source and French (fr) as target when nothing has been saved
     * yet.
     */
    private fun getPhrasesLanguages() {
        sourceLangCodePhrase =
            sharedPreferenceHelper.getString(
                "InputCodePhrase",
                "en"
            ).toString()
        sourceLanguagePhrase =
            sharedPreferenceHelper.getString(
                "name1Phrase",
                "English"
            ).toString()
        targetLangCodePhrase =
            sharedPreferenceHelper.getString(
                "outputCodePhrase",
                "fr"
            ).toString()
        targetLanguagePhrase =
            sharedPreferenceHelper.getString(
                "name2Phrase",
                "French"
            ).toString()

    }

    private fun setPhrasesLanguages() {
        sharedPreferenceHelper.putString("name1Phrase", sourceLanguagePhrase)
        sharedPreferenceHelper.putString("InputCodePhrase", sourceLangCodePhrase)
        sharedPreferenceHelper.putString("name2Phrase", targetLanguagePhrase)
        sharedPreferenceHelper.putString("outputCodePhrase", targetLangCodePhrase)
    }


    /**
     * Uses the same defaults as the phrase pair: English (en) as source and French (fr) as target.
     */
    fun getLanguages() {
        sourceLangCode =
            sharedPreferenceHelper.getString("InputCode", "en").toString()
        sourceLanguage =
            sharedPreferenceHelper.getString("name1", "English").toString()
        targetLangCode =
            sharedPreferenceHelper.getString("outputCode", "fr").toString()
        targetLanguage =
            sharedPreferenceHelper.getString("name2", "French").toString()

    }

    /**
     * The keys must match the ones getLanguages reads, or swapped and selected pairs will not
     * survive a resume.
     */
    fun setLanguages() {
        sharedPreferenceHelper.putString("name1", sourceLanguage)
        sharedPreferenceHelper.putString("InputCode", sourceLangCode)
        sharedPreferenceHelper.putString("name2", targetLanguage)
        sharedPreferenceHelper.putString("outputCode", targetLangCode)
    }








}
