/*
 * Shows a fixed list of display languages in a RecyclerView and decides where the user goes after
 * tapping OK, Cancel or the toolbar back button. The "firstTimeLang" preference splits two flows.
 * On a first visit, any of the three buttons clears the flag and opens PermissionActivity as a
 * fresh task, inside the block passed to showInterAdOnTimer. On later visits, OK opens
 * MainActivity the same way, while Cancel and back write the "selectedLocaleCode" read at init
 * back to preferences. The adapter gets the shared preference helper and reports row picks through
 * selectLanguage.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.LocalLanguagesAdapter
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySelectLanguageBinding
import com.solvatro.speakandtranslate.voice.translator.models.LocalLanguagesModel
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showInterAdOnTimer

class SelectLanguageActivity : BaseActivity(), LocalLanguagesAdapter.LocalLanguagesAdapterListeners {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every view exists
     * before init wires listeners.
     */
    private val binding: ActivitySelectLanguageBinding by lazy {
        ActivitySelectLanguageBinding.inflate(
            layoutInflater
        )
    }

    private lateinit var localLanguagesAdapter: LocalLanguagesAdapter
    /**
     * Built by addLanguagesToList and handed to the adapter at construction, so it must be filled
     * before setupRecyclerView runs.
     */
    private lateinit var languagesList: ArrayList<LocalLanguagesModel>

    /**
     * Set by each selectLanguage callback; it stays empty until a row is picked.
     */
    private var langCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Written false on every creation of this screen, before init reads any other preference.
        sharedPreferenceHelper.putBoolean("checkNotification", false)
        init()
    }

    private fun init() {
        // Captured once per init, with "en" when nothing is stored. Cancel and back write this
        // same value back even if the stored code changed while the screen was open.
        val oldCode = sharedPreferenceHelper.getString("selectedLocaleCode", "en")

        binding.toolBarView.textHeader.text = resources.getString(R.string.select_languages)

        binding.toolBarView.btnBack.safeClickListener {
            onBackPressed()
        }
        binding.btnCancelLang.safeClickListener {
            // The default of true makes a fresh install count as a first visit. The flag is
            // cleared before the ad, so any later tap takes the else branch.
            if (sharedPreferenceHelper.getBoolean("firstTimeLang", true)) {
                sharedPreferenceHelper.putBoolean("firstTimeLang", false)
                showInterAdOnTimer {
                    val intent = Intent(this, PermissionActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK drops the existing back stack, so back
                    // from PermissionActivity does not return to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            } else {
                // Restores the code read at init, then leaves through the normal back path.
                sharedPreferenceHelper.putString("selectedLocaleCode", oldCode!!)
                onBackPressed()
            }
        }


        binding.btnOkLang.safeClickListener {
            // Same first-visit check as Cancel, so OK and Cancel both lead to PermissionActivity
            // the first time.
            if (sharedPreferenceHelper.getBoolean("firstTimeLang", true)) {
                sharedPreferenceHelper.putBoolean("firstTimeLang", false)
                showInterAdOnTimer {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            } else {
                // On later visits OK does not write selectedLocaleCode here; it only opens
                // MainActivity on a cleared task after the ad block.
                showInterAdOnTimer {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }


        // Replaces the plain back listener set above
        binding.toolBarView.btnBack.safeClickListener {
            // Mirrors Cancel exactly: on a first visit the back button also leads on to
            // PermissionActivity instead of closing the screen.
            if (sharedPreferenceHelper.getBoolean("firstTimeLang", true)) {
                sharedPreferenceHelper.putBoolean("firstTimeLang", false)
                showInterAdOnTimer {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            } else {
                // Same restore as Cancel, so back and Cancel have one outcome on later visits.
                sharedPreferenceHelper.putString("selectedLocaleCode", oldCode!!)
                onBackPressed()
            }
        }


        // Order matters: the list must exist before the adapter is built from it.
        addLanguagesToList()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The adapter also gets sharedPreferenceHelper, so it can read or write preferences
        // without going through this activity.
        localLanguagesAdapter =
            LocalLanguagesAdapter(this, languagesList, sharedPreferenceHelper)
        binding.recViewLanguages.layoutManager = LinearLayoutManager(this)
        binding.recViewLanguages.adapter = localLanguagesAdapter
        // The listener is set after the adapter is attached; any callback the adapter fires before
        // this line has no listener to reach.
        localLanguagesAdapter.localLanguagesAdapterListeners = this

    }

    /**
     * Only the code is kept; languageName and position are ignored here.
     */
    override fun selectLanguage(languageName: String, languageCode: String, position: Int) {
        langCode = languageCode
    }

    private fun addLanguagesToList() {
        languagesList = ArrayList()
        // Rows appear in the order they are added, so English with its "(Default)" label is always
        // the first row.
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.english,
                "English (Default)",
                "English",
                "en"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.arabic,
                "Arabic",
                "العربية",
                "ar"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.bengali,
                "Bengali",
                "বাংলা",
                "bn"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.chinese,
                "Chinese",
                "中國人",
                "zh"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.dutch,
                "Dutch",
                "Nederlands",
                "nl"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.french,
                "French",
                "Français",
                "fr"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.german,
                "German",
                "Deutsch",
                "de"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.hindi,
                "Hindi",
                "हिंदी",
                "hi"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.indonesian,
                "Indonesian",
                "bahasa Indonesia",
                "id"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.italian,
                "Italian",
                "Italiana",
                "it"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.japanese,
                "Japanese",
                "日本",
                "ja"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.korean,
                "Korean",
                "한국인",
                "ko"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.portuguese,
                "Portuguese",
                "Português",
                "pt"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.malay,
                "Malayian",
                "Malay",
                "ms"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.russian,
                "Russian",
                "Русский",
                "ru"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.spanish,
                "Spanish",
                "Español",
                "es"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.thai,
                "Thai",
                "แบบไทย",
                "th"
            )
        )
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.turkish,
                "Turkish",
                "Türkçe",
                "tr"
            )
        )
        // Last of the nineteen entries; adding a language means adding a drawable and one more
        // call in this list.
        languagesList.add(
            LocalLanguagesModel(
                R.drawable.vietnamese,
                "Vietnamese",
                "Tiếng Việt",
                "vi"
            )
        )
    }



    /**
     * Re-applies the immersive flags each time the window regains focus, so the bars are hidden
     * again when focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // With IMMERSIVE_STICKY, a swipe shows the system bars only briefly. The LAYOUT_*
            // flags lay content out behind them so it does not jump when they appear.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
