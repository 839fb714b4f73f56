/*
 * Shows a text received through the intent, translates it online and offers copy, share, speak and
 * navigation actions on the result. init reads the extras, raises a persisted visit counter, sets
 * up text-to-speech and a wait dialog, then calls translate, whose completion callback fills in
 * the result, closes the dialog and may speak it aloud. The same counter is read again when the
 * user goes back, to decide whether to open the subscription screen. The speech helper created in
 * init is stopped on pause and stop and released on destroy.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityResultBinding
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.checkInternet
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.copyToClipboard
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.customDialog
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.getLanguageCode
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isAlreadyPurchased
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.share
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showInterAdOnTimer
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.utils.TranslationHelper

class ResultActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens in setContentView, so every later view lookup
     * uses this one binding.
     */
    private val binding by lazy { ActivityResultBinding.inflate(layoutInflater) }

    private lateinit var waitDialog: Dialog
    /**
     * Assigned in init, and the lifecycle methods below dereference it with !!, so they rely on
     * init having run first.
     */
    private var ttsHelper: TTS? = null
    private val translationHelper = TranslationHelper(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        sharedPreferenceHelper.putBoolean("checkNotification", false)
    }

    private fun init() {

        // Counts how many times this screen has been opened; a stored 2 becomes 3 here, which
        // meets the threshold checked in onBackPressed.
        val counter = sharedPreferenceHelper.getInt("live_counter", 0)
        sharedPreferenceHelper.putInt("live_counter", counter + 1)
        val originalText = intent.getStringExtra("originalText")
        val sourceLanguage = intent.getStringExtra("sourceLanguage")
        val targetLanguage = intent.getStringExtra("targetLanguage")

        // The native ad is only attempted when online; otherwise its container is hidden so no
        // empty slot is left.
        if (isNetworkAvailable(this@ResultActivity)) {
            displayNative()
        } else beGone(binding.nativeAdInclude.root)

        ttsHelper = TTS(this@ResultActivity)
        sharedPreferenceHelper = SharedPreferenceHelper(this@ResultActivity)
        waitDialog = Dialog(this@ResultActivity)
        // The wait dialog built from the wait_dialog layout is dismissed on translation completion
        // or on either offline branch.
        customDialog(
            this@ResultActivity,
            waitDialog,
            false,
            R.layout.wait_dialog,
            0L
        )
        binding.toolBarView.textHeader.text =
            resources.getString(R.string.result)
        safeClickListener(binding.toolBarView.btnBack) {
            onBackPressed()
        }
        binding.textOrignal.text = originalText
        if (checkInternet(this@ResultActivity)) {
            // All three intent extras must be present, since !! throws if any is null. Both
            // language names are trimmed before lookup, and the codes go into fields so that the
            // speaker button and auto-speak can reuse the target code.
            targetLangCode = getLanguageCode(targetLanguage!!.trim())
            sourceLangCode = getLanguageCode(sourceLanguage!!.trim())
            translate(originalText!!, targetLangCode, sourceLangCode)


        } else {
            // Offline means no translation will arrive, so the dialog is closed here and the
            // translated view stays as it was.
            waitDialog.dismiss()
            showToast(this@ResultActivity, NO_INTERNET_MESSAGE)

        }

        safeClickListener(binding.btnShare) {
            share(this@ResultActivity, binding.textTranslated.text.toString())
        }
        safeClickListener(binding.btnCopy) {
            copyToClipboard(this@ResultActivity, binding.textTranslated.text.toString())
            val message = resources.getString(R.string.copied)
            showToast(this@ResultActivity, message)

        }
        // Speaks whatever the result view currently holds, using the code stored when translation
        // started.
        safeClickListener(binding.btnSpeaker) {
            ttsHelper!!.play(
                binding.textTranslated.text.toString(),
                targetLangCode
            )

        }
        safeClickListener(binding.btnScanagain) {
            // The interstitial helper runs the callback to go back, so the subscription check in
            // onBackPressed still applies.
            showInterAdOnTimer(this@ResultActivity) {
                onBackPressed()
            }

        }

        safeClickListener(binding.btnDone) {
            showInterAdOnTimer(this@ResultActivity) {
                val intent = Intent(this@ResultActivity, MainActivity::class.java)
                intent.putExtra("MoreFragment", "MoreFragment")
                // Clearing the task makes the new MainActivity the only activity, and the extra
                // asks it for the MoreFragment screen.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()

            }

        }

    }

    /**
     * Network is checked again here, separately from the check in init.
     */
    private fun translate(inputWrittenText: String, outputCode: String, inputCode: String) {
        if (isNetworkAvailable(this@ResultActivity)) {
            //Run TranslationHelper bw source text and target language
            translationHelper.runTranslation(
                inputWrittenText,
                outputCode,
                inputCode
            )
            // The callback is registered right after the translation is started. It writes the
            // result, closes the dialog and speaks only if autoSpeak is enabled.
            translationHelper.setTranslationComplete(object :
                TranslationHelper.TranslationComplete {
                override fun translationCompleted(translation: String, language: String) {

                    binding.textTranslated.text = translation
                    waitDialog.dismiss()
                    if (sharedPreferenceHelper.autoSpeak) {
                        ttsHelper!!.play(
                            translation,
                            targetLangCode
                        )
                    }

                }

            })
        } else {
            waitDialog.dismiss()

        }

    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped on both pause and stop, so playback ends whenever the screen leaves
        // the foreground.
        ttsHelper!!.stop()
    }

    override fun onStop() {
        super.onStop()
        ttsHelper!!.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech engine; later calls to ttsHelper would act on a destroyed instance.
        ttsHelper!!.destroy()
    }

    override fun onBackPressed() {
        // After a few results, non-subscribers are sent to the subscription screen
        val counter = sharedPreferenceHelper.getInt("live_counter", 0)
        // From the third visit on (counter at least 3), a user without a purchase is sent to
        // SubscriptionActivity, and the screen finishes instead of using normal back.
        if (counter >= 3 && !isAlreadyPurchased(this)) {
            startActivity(
                Intent(
                    this@ResultActivity,
                    SubscriptionActivity::class.java
                ).putExtra(
                    "isFrom",
                    "from result"
                )
            )
            finish()
        } else super.onBackPressed()
    }

    private fun displayNative() {
        // The ad is shown only when the remote config's native_result is true; a null config or
        // flag counts as off and hides the container.
        if (remoteViewModel.getRemoteConfig(this@ResultActivity)?.native_result?.value == true) {
            beVisible(binding.nativeAdInclude.root)
            NativeAdsHelper(this).setNativeAd(
                binding.nativeAdInclude.splashShimmer,
                binding.nativeAdInclude.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_result))
        } else beGone(
            binding.nativeAdInclude.root
        )
    }
}
