/*
 * Lets the user pick a language from a JSON asset list, with a search box and a panel of recently
 * used languages, then stores the choice in shared preferences and closes. The "file" intent extra
 * names the asset and sets the category ("Phrases" for phrase_languages, otherwise "All"), which
 * both the main list and the recents query use. init fills myList synchronously, while recents are
 * loaded on an IO coroutine and bound on the main thread. SpinnerAdapter calls back through
 * PassData: sendData saves the selection, addRecentItems records it as recent, and isChecked
 * remembers the marked language.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.SpinnerAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityLanguagesBinding
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.LanguagesEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class LanguagesActivity : BaseActivity(), SpinnerAdapter.PassData {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityLanguagesBinding by lazy {
        ActivityLanguagesBinding.inflate(layoutInflater)
    }

    internal val file = ""
    internal lateinit var myList: ArrayList<LanguagesEntity>
    private lateinit var languagesAdapter: SpinnerAdapter
    internal lateinit var sharedPref: SharedPreferenceHelper
    /**
     * Stamped onto every LanguagesEntity built by getJson and used as the key for the recents
     * query.
     */
    private var category = "All"
    internal lateinit var recentsList: MutableList<LanguagesEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        // Written through the base class's helper, not sharedPref, after init has finished.
        sharedPreferenceHelper.putBoolean("isFromLang", true)
    }

    private fun init() {
        // The ad container is hidden outright when offline, so no ad request is attempted.
        if (isNetworkAvailable(this)) {
            displayNative()
        } else {
            binding.include.root.beGone()
        }
        val file = intent.getStringExtra("file")
        sharedPref = SharedPreferenceHelper(this)
        myList = ArrayList()
        recentsList = ArrayList()
        // Must run before getJson and fetchRecentLanguages, because both read category.
        if (file == "phrase_languages") {
            category = "Phrases"
        }
        // myList is complete before the adapter below is built, while recents arrive later and
        // asynchronously.
        getJson(file)
        fetchRecentLanguages()
        binding.toolBarView.textHeader.text = resources.getString(R.string.languages)

        binding.toolBarView.btnBack.setOnClickListener { onBackPressed() }

        binding.languagesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.recentsRecyclerView.layoutManager = LinearLayoutManager(this)

        // A missing "file" extra makes this throw NullPointerException, after getJson has already
        // failed to open "null.json" and only printed the error.
        languagesAdapter = SpinnerAdapter(this, myList, this, false, sharedPref, file!!)
        binding.languagesRecyclerView.adapter = languagesAdapter

        binding.search.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, so the list always reflects the full current query.
            override fun afterTextChanged(s: android.text.Editable?) {
                filter(s.toString())
            }
        })
    }

    private fun fetchRecentLanguages() {
        // The database query runs on IO, and the lists and views are touched only inside the Main
        // block.
        CoroutineScope(Dispatchers.IO).launch {
            val list = translationViewModel.getRecentLanguagesByCategory(category)

            withContext(Dispatchers.Main) {
                recentsList.clear()
                recentsList.addAll(list)
                // Runs before the adapter is built so the checked state shows on first bind.
                setRecentState()
                val duplicates = ArrayList<LanguagesEntity>()
                duplicates.addAll(recentsList)
                duplicates.retainAll(myList)

                // With no recents the whole box is hidden; otherwise a separate adapter is built
                // with its recent flag set to true.
                if (recentsList.size != 0) {
                    val adapter = SpinnerAdapter(
                        this@LanguagesActivity,
                        recentsList,
                        this@LanguagesActivity,
                        true,
                        sharedPref,
                        intent.getStringExtra("file")!!
                    )
                    binding.recentsRecyclerView.adapter = adapter
                } else {
                    binding.RecentsBox.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Case-insensitive substring match over myList. For example, "fr" keeps "French" and
     * "Afrikaans", and an empty query keeps every entry. The item name is lowercased with the
     * default locale and the query with Locale.ROOT.
     */
    private fun filter(text: String) {
        val filteredList = ArrayList<LanguagesEntity>()
        for (item in myList) {
            if (item.language.lowercase()
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            }
        }
        if (filteredList.size == 0) {
            binding.noResult.visibility = View.VISIBLE
        } else {
            binding.noResult.visibility = View.GONE
        }
        languagesAdapter.filterList(filteredList)
    }

    /**
     * Marks at most one recent entry: the first whose language equals the saved source (name1,
     * default English) or target (name2, default French). For example, with recents [German,
     * French, English] and the defaults, French is checked and the loop stops before English.
     */
    private fun setRecentState(){
        val languageFrom = sharedPref.getString("name1", "English")
        val languageTo = sharedPref.getString("name2", "French")

        for (i in recentsList.indices) {
            if (languageFrom == recentsList[i].language) {
                recentsList[i].isChecked = true
                break
            } else if (languageTo == recentsList[i].language) {
                recentsList[i].isChecked = true
                break
            }
        }
    }


    /**
     * Reads the whole asset into a buffer sized by available() and parses it as a JSON array whose
     * objects need "name", "flagName" and "code". The array index becomes the entity id. An entry
     * is pre-checked only when its name equals the saved "name" and the saved "state" is true. An
     * IOException or JSONException is printed, and myList keeps whatever was added before the
     * failure.
     */
    private fun getJson(file: String?) {
        val name = sharedPref.getString("name", "Abc")
        val state = sharedPref.getBoolean("state", false)
        try {
            val inputStream: InputStream = assets.open("$file.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val jsonText = String(buffer, Charsets.UTF_8)
            val jsonArray = JSONArray(jsonText)

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (name == jsonObject.getString("name") && state) {
                    myList.add(
                        LanguagesEntity(
                            i,
                            jsonObject.getString("name"),
                            jsonObject.getString("flagName"),
                            jsonObject.getString("code"),
                            true,
                            category
                        )
                    )
                } else {
                    myList.add(
                        LanguagesEntity(
                            i,
                            jsonObject.getString("name"),
                            jsonObject.getString("flagName"),
                            jsonObject.getString("code"),
                            false,
                            category
                        )
                    )
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The "Spinner" extra defaults to 100 and is saved back to preferences. 100 sets the
     * translation source, 101 the target, 102 the phrase source and 103 the phrase target. Any
     * other value stores nothing and leaves the activity open.
     */
    override fun sendData(flag: String, name: String, code: String) {
        val spinner = intent.getIntExtra("Spinner", 100)
        sharedPref.putInt("Spinner", spinner)

        if (spinner == 100) {
            val languageTo = sharedPref.getString("name2", "French")
            sharedPref.putString("flag1", flag)
            sharedPref.putString("name1", name)
            sharedPref.putString("InputCode", code)
            // Re-saves the current target name so that a default value becomes a stored one; the
            // 101 branch does the same for the source.
            sharedPref.putString("name2", languageTo!!)
            finish()
        }
        if (spinner == 101) {
            val languageFrom = sharedPref.getString("name1", "English")
            sharedPref.putString("flag2", flag)
            sharedPref.putString("name2", name)
            sharedPref.putString("outputCode", code)
            sharedPref.putString("name1", languageFrom!!)
            finish()
        }

        if (spinner == 102) {
            sharedPref.putString("flag1Phrase", flag)
            sharedPref.putString("name1Phrase", name)
            sharedPref.putString("InputCodePhrase", code)
            finish()
        }

        if (spinner == 103) {
            sharedPref.putString("flag2Phrase", flag)
            sharedPref.putString("name2Phrase", name)
            sharedPref.putString("outputCodePhrase", code)
            finish()
        }
    }

    /**
     * Persistence is delegated to the view model and its storage.
     */
    override fun addRecentItems(model: LanguagesEntity) {
        translationViewModel.addRecentLanguage(model)
    }

    /**
     * Reports every language as absent, so the adapter never treats one as already in the recents.
     */
    override fun alreadyExists(language: String): Boolean {
        return false
    }

    /**
     * The saved name and state are what getJson reads to pre-check an entry the next time this
     * screen opens. Only the recents adapter is refreshed here.
     */
    override fun isChecked(model: LanguagesEntity, position: Int) {
        model.isChecked = true
        sharedPref.putString("name", model.language)
        sharedPref.putBoolean("state", model.isChecked)
        binding.recentsRecyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * Reapplied each time focus returns, since the system can clear these immersive flags in the
     * meantime.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * The ad container is shown only when the remote config flag is exactly true; a null config or
     * a false flag hides it.
     */
    private fun displayNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.native_language_selection_screen?.value == true) {
            binding.include.root.beVisible()
            NativeAdsHelper(this).setNativeAd(
                binding.include.splashShimmer, binding.include.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_language_selection_screen)
            )
        } else {
            binding.include.root.beGone()
        }
    }
}
