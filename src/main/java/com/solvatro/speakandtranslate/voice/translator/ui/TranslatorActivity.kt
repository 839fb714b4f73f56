/*
 * Runs the main translation screen, where the user types or speaks text, has it translated, and
 * sees each translated pair in a list that may be kept in a Room database. Typed text goes through
 * the Translate button and spoken text through the recognizer launcher. Both call
 * TranslationHelper, show a blocking wait dialog, and in the completion callback build a
 * TranslatedModel, refresh the list and optionally speak the result. Language codes, names and
 * flags live in fields mirrored in SharedPref, and init() must run before anything reads
 * sharedPref, db or list. Native and interstitial ads are shown around these flows.
 */
package com.solvatro.speakandtranslate.voice.translator.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.example.sinhalesekeyboardaosp.database.RoomDB
import com.facebook.shimmer.ShimmerFrameLayout
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapter.TranslationAdapter
import com.solvatro.speakandtranslate.voice.translator.ads.InterstitialAdUpdated
import com.solvatro.speakandtranslate.voice.translator.changeViewWidthHeight
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityTranslatorBinding
import com.solvatro.speakandtranslate.voice.translator.databinding.DeleteDialogBinding
import com.solvatro.speakandtranslate.voice.translator.disableMultiClick
import com.solvatro.speakandtranslate.voice.translator.getCurrentNativeAd
import com.solvatro.speakandtranslate.voice.translator.helper.KeyboardUtils
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref
import com.solvatro.speakandtranslate.voice.translator.helper.TranslationHelper
import com.solvatro.speakandtranslate.voice.translator.hideKeyboardView
import com.solvatro.speakandtranslate.voice.translator.iconRotation
import com.solvatro.speakandtranslate.voice.translator.isInternetOn
import com.solvatro.speakandtranslate.voice.translator.loadNativeAd
import com.solvatro.speakandtranslate.voice.translator.models.TranslatedModel
import com.solvatro.speakandtranslate.voice.translator.shareApp
import com.solvatro.speakandtranslate.voice.translator.showBottomSheet
import com.solvatro.speakandtranslate.voice.translator.showExitDialog
import com.solvatro.speakandtranslate.voice.translator.showLoadedAd
import com.solvatro.speakandtranslate.voice.translator.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Serves as the row callback target for TranslationAdapter, the init listener for the TextToSpeech
 * engine, and the drawer's item listener, so it is passed as all three of these itself.
 */
class TranslatorActivity : AppCompatActivity(), TranslationAdapter.translationInterface,
    TextToSpeech.OnInitListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the last translation built in a completion callback; each new translation overwrites
     * it before it is inserted or appended.
     */
    lateinit var translatedModel: TranslatedModel
    /**
     * Backs the adapter and the row callbacks, which index it by position. It starts empty in
     * init() and is then replaced by the database fetch or by each reload after an insert.
     */
    lateinit var list: MutableList<TranslatedModel>
    lateinit var db: RoomDB
    /**
     * Kept in step with the input field by the TextWatcher, so it is "" after the field is cleared
     * and null only before any edit.
     */
    var inputWrittenText: String? = null
    private lateinit var myClipboard: ClipboardManager
    private lateinit var myClip: ClipData
    lateinit var textToSpeech: TextToSpeech
    var translatedText: String = ""
    var resultedText: String = ""
    /**
     * Fallback BCP-47 tags, used only when SharedPref has no stored code; init() overwrites both
     * from preferences.
     */
    var inputCode = "en-GB"
    var outputCode = "es-ES"
    lateinit var inputFlag: String
    lateinit var outputFlag: String
    lateinit var inputName: String
    lateinit var outputName: String
    lateinit var sharedPref: SharedPref
    private var inflagName: String = "english"
    private var outflagName: String = "spanish"
    private var defaultinputLanguage: String = "English"
    private var defaultoutputLanguage: String = "Spanish"
    /**
     * Records which mic opened the recognizer: true for the input mic, false for the output mic.
     * It is read later in the result callback to choose direction and labels.
     */
    private var micSelection: Boolean = false
    /**
     * Interstitial pacing shared by the mic and typed translation paths. It flips between 1 and 2,
     * so an ad is requested on every other completed translation.
     */
    private var count = 1
    /**
     * Same pacing as count, but shared by both language pickers. From 1 it shows an ad and moves
     * to 2, then the next tap from either picker opens directly and resets it to 1.
     */
    private var spinnerCount = 1


    /**
     * Created when the activity object is constructed. Each translation path registers its own
     * completion listener on it through setTranslationComplete.
     */
    private val translationHelper = TranslationHelper(this)
    /**
     * Reloaded in onResume, so a change made in the settings screen takes effect when the user
     * returns here.
     */
    private var isHistoryEnabled: Boolean = false
    lateinit var waitDialog: Dialog
    private lateinit var textToPaste: String


    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * binding use sees the same instance.
     */
    private val binding by lazy {
        ActivityTranslatorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // init() must precede keyboardListener() because the listener reads ad views and relies on
        // state set up there.
        init()
        keyboardListener()

    }

    //Activity Result launcher for Mic Option ...
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A null data intent, as when recognition is cancelled, leaves the screen unchanged
            // and starts no translation.
            if (data != null) {
                val result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                // Codes are reread from preferences so a swap or picker change made since the mic
                // was tapped is used for this translation.
                inputCode = sharedPref.getString("InputCode", inputCode).toString()
                outputCode = sharedPref.getString("outputCode", outputCode).toString()
                // Takes only the first recognizer hypothesis as the text to translate.
                resultedText = result!![0]

                // The input mic passes the codes in the opposite order from the output mic; the
                // same order is used by the Translate button.
                if (micSelection) {
                    translationHelper.runTranslation(resultedText, outputCode, inputCode)
                    binding.appContent.inputMic.hideKeyboardView()
                } else {

                    translationHelper.runTranslation(resultedText, inputCode, outputCode)
                    binding.appContent.outputMic.hideKeyboardView()
                }

                // Hides the large mic prompt as soon as a translation starts, since the list will
                // replace it.
                binding.appContent.mainMicImage.visibility = View.GONE

                // Puts up a non-cancelable dialog that stays until translationCompleted dismisses
                // it.
                waitDialog()
                translationHelper.setTranslationComplete(object : TranslationHelper.TranslationComplete {
                    override fun translationCompleted(translation: String, language: String) {
                        translatedText = translation
                        // The input mic translates into the output language, the output mic into the input one.
                        textToSpeech.language = Locale.forLanguageTag(if (micSelection) outputCode else inputCode)
                        waitDialog.dismiss()
                        binding.appContent.indexNativeAd.root.visibility = View.GONE

                        binding.appContent.mainMicImage.visibility = View.GONE

                        // Show interstitial ad only on first count ...
                        if (count == 1) {
                            // The trailing lambda speaks the translation when autoSpeakEnabled is
                            // on; it is passed to the ad helper to run through its callback.
                            InterstitialAdUpdated.instance.showInterstitialAdNew(
                                this@TranslatorActivity
                            ) {
                                if (sharedPref.getBoolean("autoSpeakEnabled", true)) {
                                    textToSpeech.speak(
                                        translatedText, TextToSpeech.QUEUE_FLUSH, null
                                    )
                                }
                            }
                            count += 1
                        } else {
                            count -= 1
                        }

                        // if mic is selected then
                        if (micSelection) {
                            translatedModel = TranslatedModel(
                                id = 0,
                                inputName = inputName,
                                outputName = outputName,
                                inputFlag = inputFlag,
                                outputFlag = outputFlag,
                                inputText = resultedText,
                                outputText = translatedText
                            )
                        } else {
                            translatedModel = TranslatedModel(
                                id = 0,
                                inputName = outputName,
                                outputName = inputName,
                                inputFlag = outputFlag,
                                outputFlag = inputFlag,
                                inputText = resultedText,
                                outputText = translatedText
                            )
                        }

                        // A fresh layout manager and adapter are attached on every completion, so
                        // the list view always shows the current list object.
                        binding.appContent.translatorRecyclerView.layoutManager =
                            LinearLayoutManager(this@TranslatorActivity)

                        // If history is enabled then ..
                        if (isHistoryEnabled) {
                            //Insert data to db
                            db.databaseInterface().insertResult(translatedModel)
                            //Fetch data from db
                            list = db.databaseInterface().fetchTranslatedItems()
                        } else {
                            list.add(translatedModel)
                        }

                        // A new adapter is needed because list may now be a different object
                        // returned by the database fetch.
                        val adapter = TranslationAdapter(this@TranslatorActivity, list, this@TranslatorActivity)

                        // Show Recycler view
                        binding.appContent.translatorRecyclerView.visibility = View.VISIBLE
                        binding.appContent.translatorRecyclerView.adapter = adapter
                        // Scrolls to the newest row, which is at the end after an append or
                        // reload.
                        binding.appContent.translatorRecyclerView.smoothScrollToPosition(
                            list.size - 1
                        )

                        // call function to autoSpeak value ..
                        if (sharedPref.getBoolean("autoSpeakEnabled", true)) {
                            textToSpeech.speak(
                                translatedText, TextToSpeech.QUEUE_FLUSH, null
                            )
                        }
                    }
                })
            }
        }


    /**
     * Swaps the native ad and the mic prompt based on keyboard visibility. The ad gets height 100
     * and the mic is hidden while the keyboard is open; the ad collapses to height 0 and the mic
     * returns when it closes. Nothing changes if no ad is cached. Without internet the ad views
     * are hidden in both cases.
     */
    private fun keyboardListener() {
        // Add keyboard visibility toggle listener
        KeyboardUtils.addKeyboardToggleListener(this) { isVisible ->
            if (isVisible) {
                // Set your desired height when keyboard is open
                val adAvailable = getCurrentNativeAd()
                if (adAvailable != null) {
                    if (isInternetOn()) {
                        // The last argument is true while the keyboard is visible and false when
                        // it hides; it is forwarded to showLoadedAd.
                        showLoadedAd(
                            this,
                            binding.appContent.indexNativeAd.shimmerContainerSetting,
                            adAvailable,
                            binding.appContent.indexNativeAd.adFrame,
                            true
                        )
                    } else {
                        binding.appContent.indexNativeAd.shimmerContainerSetting.visibility = View.GONE
                        binding.appContent.indexNativeAd.root.visibility = View.GONE
                    }
                    binding.appContent.mainMicImage.visibility = View.GONE
                    binding.appContent.indexNativeAd.root.changeViewWidthHeight(height = 100f)
                }
            } else {
                val adAvailable = getCurrentNativeAd()
                if (adAvailable != null) {
                    if (isInternetOn()) {
                        showLoadedAd(
                            this,
                            binding.appContent.indexNativeAd.shimmerContainerSetting,
                            adAvailable,
                            binding.appContent.indexNativeAd.adFrame,
                            false
                        )
                    } else {
                        binding.appContent.indexNativeAd.shimmerContainerSetting.visibility = View.GONE
                        binding.appContent.indexNativeAd.root.visibility = View.GONE
                    }
                    binding.appContent.mainMicImage.visibility = View.VISIBLE
                    binding.appContent.indexNativeAd.root.changeViewWidthHeight(height = 0f)
                }
            }
        }
    }

    /**
     * Sets up the whole screen. The order matters: the database and SharedPref are created before
     * anything reads them, and list is given an empty value before the background fetch replaces
     * it. Click handlers are attached last, once names and codes are loaded.
     */
    private fun init() {
        val appContent = binding.appContent

        // Keyboard handle
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Load native ad
        if (isInternetOn()) {
            // The native ad load runs in a background coroutine with show set to false. The
            // connection is checked again inside it because it may have dropped since the outer
            // check.
            CoroutineScope(Dispatchers.IO).launch {
                if (isInternetOn()) {
                    this@TranslatorActivity.loadNativeAd(
                        appContent.indexNativeAd.shimmerContainerSetting,
                        nativeAdContainerView = appContent.indexNativeAd.nativeAdContainerView,
                        adId = resources.getString(R.string.native_indexScreen),
                        show = false
                    )
                } else {
                    appContent.indexNativeAd.shimmerContainerSetting.visibility = View.GONE
                    appContent.indexNativeAd.root.visibility = View.GONE
                }
            }
        } else {
            appContent.indexNativeAd.root.visibility = View.GONE
            appContent.indexNativeAd.shimmerContainerSetting.visibility = View.GONE
        }

        //to open navigation drawer
        appContent.toolbar.menuBtn.setOnClickListener {
            // Both branches hide the keyboard, so the drawer never opens or closes over an open
            // keyboard.
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                appContent.toolbar.menuBtn.hideKeyboardView()
                binding.drawer.closeDrawer(GravityCompat.START)
            } else {
                binding.drawer.openDrawer(GravityCompat.START)
                appContent.toolbar.menuBtn.hideKeyboardView()
            }
        }

        //when draw is opened
        binding.drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            // Hiding the keyboard on every slide step keeps it closed while the drawer is dragged,
            // not only once it is fully open.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                drawerView.hideKeyboardView()
            }

            override fun onDrawerOpened(drawerView: View) {
                drawerView.hideKeyboardView()
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })


        // Delete button
        appContent.toolbar.deleteIcon.setOnClickListener {
            // An empty list short-circuits to a toast, so the confirmation sheet opens only when
            // there is something to clear.
            if (list.size > 0) {
                val sheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
                val deleteDialogBinding: DeleteDialogBinding =
                    DeleteDialogBinding.inflate(layoutInflater)
                sheetDialog.setContentView(deleteDialogBinding.root)
                // A transparent window background lets the sheet layout draw its own shape.
                sheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The buttons belong to the inflated DeleteDialogBinding layout. findViewById on
                // the dialog can return null, hence the safe calls below.
                val exitYesBtn = sheetDialog.findViewById<Button>(R.id.exitYesBtn)
                val exitNoBtn = sheetDialog.findViewById<Button>(R.id.exitNoBtn)
                exitYesBtn?.setOnClickListener {
                    // Clears both the stored history and the in-memory list, then restores the
                    // empty-state mic and the ad slot.
                    db.databaseInterface().deleteAll()
                    list.clear()
                    appContent.translatorRecyclerView.adapter?.notifyDataSetChanged()
                    appContent.mainMicImage.visibility = View.VISIBLE
                    binding.appContent.indexNativeAd.root.visibility = View.VISIBLE
                    sheetDialog.dismiss()
                }
                exitNoBtn?.setOnClickListener {
                    sheetDialog.dismiss()
                }
                sheetDialog.show()
            } else {
                Toast.makeText(this, "Nothing To Delete !", Toast.LENGTH_SHORT).show()
            }
        }

        // Notifications button
        appContent.toolbar.notificationsIcon.setOnClickListener {
            // Opens the notifications screen, then requests an interstitial over it.
            startActivity(Intent(this, NotificationsActivity::class.java))
            InterstitialAdUpdated.instance.showInterstitialAdNew(this@TranslatorActivity)
        }

        initializeDb()
        sharedPref = SharedPref(this)
        // The same keys ("InputCode", "outputCode", "flag1", "flag2", "name1", "name2") are
        // written by the swap button and read by the pickers. The spelling and case must match
        // everywhere.
        inputCode = sharedPref.getString("InputCode", inputCode).toString()
        outputCode = sharedPref.getString("outputCode", outputCode).toString()
        inputFlag = sharedPref.getString("flag1", inflagName).toString()
        outputFlag = sharedPref.getString("flag2", outflagName).toString()
        inputName = sharedPref.getString("name1", defaultinputLanguage).toString()
        outputName = sharedPref.getString("name2", defaultoutputLanguage).toString()
        // History defaults to on when the preference has never been set.
        isHistoryEnabled = sharedPref.getBoolean("historyEnabled", true)
        list = mutableListOf()

        myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Passing this as the listener routes engine readiness to onInit; the third argument
        // selects the engine package.
        textToSpeech = TextToSpeech(this, this, "com.google.android.tts")
        appContent.inputEditText.isCursorVisible = true
        appContent.inputEditText.isPressed = true

        appContent.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the text even when it is empty, so clearing the field resets
                // inputWrittenText to "".
                inputWrittenText = s.toString()
            }
        })
        // Fetching All data from database
        CoroutineScope(Dispatchers.IO).launch {
            // Perform database operation in a coroutine
            list = db.databaseInterface().fetchTranslatedItems()
        }.invokeOnCompletion {
            // After coroutine completes, update UI in the main thread
            runOnUiThread {
                // A non-empty history shows the list and hides the ad and mic prompt. An empty one
                // shows the mic prompt instead.
                if (list.size != 0) {
                    binding.appContent.indexNativeAd.root.visibility = View.GONE
                    appContent.translatorRecyclerView.visibility = View.VISIBLE
                    appContent.mainMicImage.visibility = View.INVISIBLE
                    appContent.translatorRecyclerView.layoutManager =
                        LinearLayoutManager(this@TranslatorActivity)
                    val adapter = TranslationAdapter(this@TranslatorActivity, list, this@TranslatorActivity)
                    appContent.translatorRecyclerView.adapter = adapter
                } else {
                    appContent.translatorRecyclerView.visibility = View.INVISIBLE
                    appContent.mainMicImage.visibility = View.VISIBLE
                }
            }
        }
        // Wires every button once the codes, names and list are ready.
        allClicks(binding)
    }

    /**
     * Attaches all screen click handlers. These include the swap button, mic and Translate
     * buttons, paste, the two language pickers and the drawer menu.
     */
    private fun allClicks(activityBinding: ActivityTranslatorBinding) {
        val appContent = activityBinding.appContent

        // SwapBtn handling ..
        appContent.swapBtn.setOnClickListener {
            appContent.swapBtn.iconRotation()
            // disableMultiClick is called on the swap button right after the rotation starts, so
            // rapid taps do not run the swap twice.
            disableMultiClick(appContent.swapBtn)

            // Flags, names and codes are swapped as three pairs and then saved. After English to
            // Spanish, a tap stores Spanish in name1 and "es-ES" in InputCode.
            val tempFlag = inputFlag
            val tempFlag2 = outputFlag
            inputFlag = tempFlag2
            outputFlag = tempFlag
            val tempName = inputName
            val tempName2 = outputName
            inputName = tempName2
            outputName = tempName
            val tempCode = inputCode
            val tempCode2 = outputCode
            inputCode = tempCode2
            outputCode = tempCode
            sharedPref.putString("flag1", inputFlag)
            sharedPref.putString("flag2", outputFlag)
            sharedPref.putString("name1", inputName)
            sharedPref.putString("name2", outputName)
            sharedPref.putString("InputCode", inputCode)
            sharedPref.putString("outputCode", outputCode)
            // Only the two labels are redrawn here; the flags are just stored.
            changeFlag(inputName, outputName)
        }

        // Main Mic Button
        appContent.mainMicImage.setOnClickListener {
            inputDisplaySpeechRecognizer() // call function to get input text by using mic..
        }

        //TranslateBtn
        appContent.TranslateBtn.setOnClickListener {
            // Checks come in order: empty text gets a prompt toast, then a missing connection gets
            // a no-internet toast, and only then does translation start.
            if (!inputWrittenText.isNullOrEmpty()) {
                if (isInternetOn()) {
                    appContent.TranslateBtn.hideKeyboardView()

                    // inputWrittenText is non-null here because isNullOrEmpty returned false.
                    translationHelper.runTranslation(inputWrittenText!!, outputCode, inputCode)

                    binding.appContent.mainMicImage.visibility = View.GONE
                    appContent.TranslateBtn.hideKeyboardView()
                    waitDialog()
                    translationHelper.setTranslationComplete(object :
                        TranslationHelper.TranslationComplete {
                        override fun translationCompleted(translation: String, language: String) {
                            waitDialog.dismiss()
                            appContent.mainMicImage.visibility = View.GONE
                            binding.appContent.indexNativeAd.root.visibility = View.GONE
                            // Uses the same every-other-time pacing as the mic path, with the
                            // increment made before the ad call instead of after.
                            if (count == 1) {
                                count += 1
                                InterstitialAdUpdated.instance.showInterstitialAdNew(
                                    this@TranslatorActivity
                                ) {
                                    if (sharedPref.getBoolean("autoSpeakEnabled", true)) {
                                        textToSpeech.speak(
                                            translatedText,
                                            TextToSpeech.QUEUE_FLUSH,
                                            null
                                        )
                                    }
                                }
                            } else {
                                count -= 1
                            }
                            // Codes are reloaded from preferences after the translation, and
                            // outputCode then selects the speech language.
                            inputCode = sharedPref.getString("InputCode", inputCode).toString()
                            outputCode = sharedPref.getString("outputCode", outputCode).toString()
                            translatedText = translation
                            textToSpeech.language = Locale.forLanguageTag(outputCode)
                            // The typed text is captured before the field is cleared below, since
                            // clearing resets inputWrittenText through the TextWatcher.
                            val messages = inputWrittenText

                            // Typed text always records input-to-output names and flags, like the
                            // input mic path.
                            translatedModel = TranslatedModel(
                                id = 0,
                                inputName = inputName,
                                outputName = outputName,
                                inputFlag = inputFlag,
                                outputFlag = outputFlag,
                                inputText = messages!!,
                                outputText = translatedText,
                            )
                            appContent.translatorRecyclerView.layoutManager =
                                LinearLayoutManager(this@TranslatorActivity)

                            // If history is enabled then ..
                            if (isHistoryEnabled) {
                                //Insert data to db
                                db.databaseInterface().insertResult(translatedModel)
                                //Fetch data from db
                                list = db.databaseInterface().fetchTranslatedItems()
                            } else {
                                list.add(translatedModel)
                            }
                            val adapter =
                                TranslationAdapter(this@TranslatorActivity, list, this@TranslatorActivity)

                            // Show Recycler view
                            appContent.translatorRecyclerView.visibility = View.VISIBLE
                            appContent.translatorRecyclerView.adapter = adapter
                            binding.appContent.translatorRecyclerView.smoothScrollToPosition(
                                list.size - 1
                            )

                            // Clearing the field sets inputWrittenText to "", so tapping Translate
                            // again without typing shows the "Please write Text" toast.
                            appContent.inputEditText.setText(null)

                            if (sharedPref.getBoolean("autoSpeakEnabled", true)) {
                                textToSpeech.speak(
                                    translatedText,
                                    TextToSpeech.QUEUE_FLUSH,
                                    null
                                )
                            }
                        }
                    })
                } else {
                    Toast.makeText(this, "No Internet Available", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please write Text", Toast.LENGTH_SHORT).show()
            }
        }

        //When mic Input button is Clicked
        appContent.inputMic.setOnClickListener {

            inputDisplaySpeechRecognizer()
        }

        //When mic Output button is Clicked
        appContent.outputMic.setOnClickListener {

            outputDisplaySpeechRecognizer()
        }

        //when paste Button is clicked
        appContent.pasteBtn.setOnClickListener {
            pasteTextFromClipboard()
        }

        // call function to show the language names...
        changeFlag(inputName, outputName)

        // when clicked on input spinner icon
        appContent.inputSpinner.setOnClickListener {
            // The first tap from either picker goes through the ad callback, and the next tap
            // opens the picker directly. Both pickers share spinnerCount, so they alternate with
            // each other as well.
            if (spinnerCount == 1) {
                InterstitialAdUpdated.instance.showInterstitialAdNew(this) {
                    val i = Intent(this@TranslatorActivity, SpinnersActivity::class.java)
                    // Extra 100 marks the input picker; firstSpinner only acts on result code 100.
                    i.putExtra("Spinner", 100)
                    // The spinner stays unclickable until firstSpinner's callback turns it back
                    // on, which blocks a second launch while the picker is open.
                    appContent.inputSpinner.isClickable = false
                    firstSpinner.launch(i)
                }
                spinnerCount += 1
            } else {
                val i = Intent(this@TranslatorActivity, SpinnersActivity::class.java)
                i.putExtra("Spinner", 100)
                appContent.inputSpinner.isClickable = false
                firstSpinner.launch(i)
                spinnerCount = 1
            }
        }

        // when clicked on output spinner icon
        appContent.outputSpinner.setOnClickListener {
            if (spinnerCount == 1) {
                InterstitialAdUpdated.instance.showInterstitialAdNew(this) {
                    val i = Intent(this@TranslatorActivity, SpinnersActivity::class.java)
                    // Extra 101 marks the output picker, and secondSpinner only reloads on result
                    // code 101.
                    i.putExtra("Spinner", 101)
                    appContent.outputSpinner.isClickable = false
                    secondSpinner.launch(i)
                }
                spinnerCount += 1
            } else {
                val i = Intent(this@TranslatorActivity, SpinnersActivity::class.java)
                i.putExtra("Spinner", 101)
                appContent.outputSpinner.isClickable = false
                secondSpinner.launch(i)
                spinnerCount = 1
            }
        }
        // navigation drawer item clicks
        activityBinding.navigation.setNavigationItemSelectedListener(this)
    }

    //Displays the language names on their views
    private fun changeFlag(
        inputLanguageName: String,
        outputLanguageName: String
    ) {
        binding.appContent.inputLanguageName.text = inputLanguageName
        binding.appContent.outputLanguageName.text = outputLanguageName
    }

    //Main function call to get input text by using Mic-Input-Button..
    private fun inputDisplaySpeechRecognizer() {
        micSelection = true
        val intent1 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent1.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent1.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, sharedPref.getString(
                "InputCode", inputCode
            )
        )

        intent1.putExtra(RecognizerIntent.EXTRA_PROMPT, "say something....")
        // micSelection is also put on the intent as "micCheck", but the result callback reads the
        // field, not this extra.
        intent1.putExtra("micCheck", micSelection)
        try {
            resultLauncher.launch(intent1)
        } catch (e: ActivityNotFoundException) {
            showToast(this, "Device Not supported")
        }
    }

    //Main function call to get output text by using Mic-Output-Button..
    private fun outputDisplaySpeechRecognizer() {
        micSelection = false
        val intent1 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent1.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent1.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, sharedPref.getString(
                "outputCode", outputCode
            )
        )
        intent1.putExtra(RecognizerIntent.EXTRA_PROMPT, "say something....")
        intent1.putExtra("micCheck", micSelection)
        try {
            resultLauncher.launch(intent1)
        } catch (e: ActivityNotFoundException) {
            showToast(this, "Device Not supported")
        }
    }

    // Result of the input language picker
    private val firstSpinner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            binding.appContent.inputSpinner.isClickable = true
            // Any other result code, such as a plain back press from the picker, leaves the
            // current input language unchanged. The clickable flag is restored either way.
            if (result.resultCode == 100) {
                // Only the label is redrawn. Flag and code are reloaded into fields and take
                // effect on the next translation.
                inputFlag = sharedPref.getString("flag1", inflagName).toString()
                inputCode = sharedPref.getString("InputCode", "en-GB").toString()
                inputName = sharedPref.getString("name1", defaultinputLanguage).toString()
                binding.appContent.inputLanguageName.text = inputName
            }
        }

    // for second spinner
    private val secondSpinner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.appContent.outputSpinner.isClickable = true
            if (result.resultCode == 101) {
                outputFlag = sharedPref.getString("flag2", outflagName).toString()
                // The fallback here is used only if no output code was ever saved.
                outputCode = sharedPref.getString("outputCode", "ur-PK").toString()
                outputName = sharedPref.getString("name2", defaultoutputLanguage).toString()
                binding.appContent.outputLanguageName.text = outputName
            }
        }

    //Paste Text from clipboard Button
    private fun pasteTextFromClipboard() {
        // Gets a handle to the clipboard service.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        val pasteData = clipboard?.primaryClip?.getItemAt(0)?.text
        val pasteData2 = clipboard?.primaryClip?.getItemAt(0)?.text
        // A missing clipboard, clip or text makes the chain null, and null.toString() gives
        // "null". In that case nothing is pasted.
        if (pasteData2.toString() != "null") {
            textToPaste = binding.appContent.inputEditText.text.toString() + " " + pasteData

            // Setting the text fires the TextWatcher, so inputWrittenText picks up the pasted
            // result.
            binding.appContent.inputEditText.setText(textToPaste)
        }
    }

    /**
     * allowMainThreadQueries lets the insert, fetch and delete calls in the click and completion
     * callbacks run on the main thread, where Room would otherwise throw.
     */
    private fun initializeDb() {
        db = Room.databaseBuilder(applicationContext, RoomDB::class.java, "RecentItems.db")
            .allowMainThreadQueries().build()

    }

    // What will happen on speaker button from RecyclerView on clicking
    override fun speak(position: Int) {
        if (!textToSpeech.isSpeaking)
            textToSpeech.speak(list[position].outputText, TextToSpeech.QUEUE_FLUSH, null)
        else
            textToSpeech.stop()
    }

    // What will happen on copy button from RecyclerView on clicking
    override fun copy(position: Int) {
        // Only the translated output text is copied, under the label "text".
        myClip = ClipData.newPlainText("text", list[position].outputText)
        myClipboard.setPrimaryClip(myClip)
    }

    // What will happen on delete button from RecyclerView on clicking
    override fun delete(model: TranslatedModel, position: Int, shimmerFrameLayout: ShimmerFrameLayout) {
        textToSpeech.stop()
        db.databaseInterface().delete(model.id)
        list.remove(model)
        if (list.size == 0) {
            binding.appContent.indexNativeAd.root.visibility = View.VISIBLE
            binding.appContent.mainMicImage.visibility = View.VISIBLE
            binding.appContent.translatorRecyclerView.visibility = View.INVISIBLE
            val currentNativeView = getCurrentNativeAd()
            if (currentNativeView != null) {
                if (isInternetOn()) {
                    showLoadedAd(
                        this,
                        shimmerFrameLayout,
                        currentNativeView,
                        binding.appContent.indexNativeAd.nativeAdContainerView,
                        false
                    )
                } else {
                    binding.appContent.indexNativeAd.nativeAdContainerView.visibility = View.GONE
                    binding.appContent.indexNativeAd.root.visibility = View.GONE
                }
            }
        }
        // Refreshes the whole list, since positions after the removed row shift.
        binding.appContent.translatorRecyclerView.adapter?.notifyDataSetChanged()
    }

    // What will happen on share button from RecyclerView on clicking
    override fun share(position: Int) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, list[position].outputText)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Translated Text")
        startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * id is the engine's init status. On success the current translatedText is queued, which is ""
     * unless a translation finished before the engine became ready.
     */
    override fun onInit(id: Int) {
        // The engine starts in the output language; each translation sets its own target language.
        if (id != TextToSpeech.ERROR) {
            textToSpeech.language = Locale.forLanguageTag(outputCode)
            textToSpeech.speak(translatedText, TextToSpeech.QUEUE_ADD, null, "Speak")
        }
    }

    override fun onDestroy() {
        // Releases the speech engine. It cannot be used again after this, so it must come last in
        // the lifecycle.
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onStop() {
        // Stops speech when the screen leaves the foreground; onPause does the same earlier in
        // that sequence.
        textToSpeech.stop()
        super.onStop()
    }

    override fun onPause() {
        textToSpeech.stop()
        super.onPause()
    }

    override fun onResume() {
        // Rereads the history setting so translations after returning from settings follow the new
        // choice.
        isHistoryEnabled = sharedPref.getBoolean("historyEnabled", true)
        super.onResume()
    }

    // Main function call which handles navigation drawer menu items
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Every branch closes the drawer, and returning true marks the item as handled.
        when (item.itemId) {
            R.id.home -> {
                binding.drawer.closeDrawer(GravityCompat.START)
            }

            R.id.rateUs -> {
                showBottomSheet()
                binding.drawer.closeDrawer(GravityCompat.START)
            }

            R.id.share -> {
                shareApp(this)
                binding.drawer.closeDrawer(GravityCompat.START)

            }

            R.id.settings -> {
                // Opens the settings screen, then requests an interstitial over it.
                startActivity(Intent(this, SettingActivity::class.java))
                InterstitialAdUpdated.instance.showInterstitialAdNew(this@TranslatorActivity)
                binding.drawer.closeDrawer(GravityCompat.START)
            }
        }
        return true
    }

    //Main function call on backPress
    override fun onBackPressed() {

        // Both branches show the exit dialog, and an open drawer is closed first.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
            showExitDialog()
        } else {
            showExitDialog()
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call and stores it in waitDialog. That is the
     * instance translationCompleted dismisses. requestWindowFeature must come before
     * setContentView, or Android rejects the feature request.
     */
    private fun waitDialog() {
        waitDialog = Dialog(this@TranslatorActivity)
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        waitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        waitDialog.setCancelable(false)
        waitDialog.setContentView(R.layout.wait_dialog)
        waitDialog.show()
    }
}
