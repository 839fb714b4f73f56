package com.solvatro.speakandtranslate.voice.translator.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.MainInterstitialClass
import com.solvatro.speakandtranslate.voice.translator.ads.SplashInterstitialAds
import com.solvatro.speakandtranslate.voice.translator.databinding.RateUsBottomSheetBinding
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sqrt

/**
 * Shared helpers for every screen. Several members are called both as an extension
 * (`view.beGone()`) and with the receiver as the first argument (`Extensions.beGone(view)`); the
 * two forms compile to the same JVM signature, so one of each pair carries a @JvmName.
 */
object Extensions {

    // Ad state, set from the remote config on the splash screen and by AdsTimer.

    /** true: interstitials follow the timer (AdsTimer); false: they follow the click counters. */
    var adStrategy = false

    /** Set when an interstitial may be shown now. */
    var openDoorForAds = false

    /** Seconds between timer interstitials (the remote config sets it, at least 10). */
    var mainInterstitialTime = 30

    var mainInterstitialAvailable = false

    var counterForEven = 0

    /** Makes the main screen ask for the notification permission once per process. */
    var checkNotificationPermissionBoolean = false

    private const val SAFE_CLICK_INTERVAL = 1000L
    private const val KEY_PURCHASED = "isAlreadyPurchased"
    private const val REQUEST_RECORD_AUDIO_PERMISSION = 200
    private const val PRIVACY_POLICY_URL = "https://example.com/privacy-policy"

    private val languageCodes = mapOf(
        "English" to "en",
        "Spanish" to "es",
        "French" to "fr",
        "German" to "de",
        "Italian" to "it",
        "Portuguese" to "pt",
        "Catalan" to "ca",
        "Arabic" to "ar",
        "Chinese" to "zh",
        "Hindi" to "hi",
        "Japanese" to "ja",
        "Korean" to "ko",
        "Russian" to "ru",
        "Turkish" to "tr",
        "Dutch" to "nl",
        "Indonesian" to "id",
        "Bengali" to "bn",
        "Malay" to "ms",
        "Thai" to "th",
        "Vietnamese" to "vi",
        "Urdu" to "ur"
    )

    private val permissionRequestCount = AtomicInteger()

    // Visibility

    fun View.beVisible() {
        visibility = View.VISIBLE
    }

    @JvmName("beVisibleOf")
    fun beVisible(view: View) = view.beVisible()

    fun View.beGone() {
        visibility = View.GONE
    }

    @JvmName("beGoneOf")
    fun beGone(view: View) = view.beGone()

    fun View.beInVisible() {
        visibility = View.INVISIBLE
    }

    @JvmName("beInVisibleOf")
    fun beInVisible(view: View) = view.beInVisible()

    /**
     * A click runs action, and further clicks are ignored until SAFE_CLICK_INTERVAL ms after it.
     */
    fun View.safeClickListener(action: () -> Unit) {
        setOnClickListener(SafeClickListener(SAFE_CLICK_INTERVAL, action))
    }

    @JvmName("safeClickListenerOf")
    fun safeClickListener(view: View, action: () -> Unit) = view.safeClickListener(action)

    // Messages, clipboard, sharing

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmName("showToastOn")
    fun Context.showToast(message: String) = showToast(this, message)

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
    }

    @JvmName("copyToClipboardOn")
    fun Context.copyToClipboard(text: String) = copyToClipboard(this, text)

    fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

    @JvmName("shareOn")
    fun Context.share(text: String) = share(this, text)

    // Network

    /**
     * Online means the active network has Wi-Fi, cellular or Ethernet transport.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    @JvmName("isNetworkAvailableOn")
    fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

    fun checkInternet(context: Context): Boolean = isNetworkAvailable(context)

    // Subscription

    /**
     * The stored purchase flag; false until a purchase or restore reported by the billing library
     * sets it.
     */
    fun isAlreadyPurchased(context: Context): Boolean =
        SharedPreferenceHelper(context).getBoolean(KEY_PURCHASED, false)

    fun updateSubscriptionStatus(context: Context, purchased: Boolean) {
        SharedPreferenceHelper(context).putBoolean(KEY_PURCHASED, purchased)
    }

    // Languages

    /**
     * The translation code of a language display name from the languages asset; "en" for a name
     * it does not know.
     */
    fun getLanguageCode(languageName: String): String = languageCodes[languageName] ?: "en"

    // Keyboard and dialogs

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @Suppress("UNUSED_PARAMETER")
    fun showCursor(activity: Activity, editText: EditText) {
        editText.isCursorVisible = true
        editText.requestFocus()
    }

    /**
     * Shows dialog with layoutRes as its content. With autoDismissMs above 0 it closes itself after
     * that many milliseconds; otherwise the caller dismisses it.
     */
    fun customDialog(
        activity: Activity,
        dialog: Dialog,
        cancelable: Boolean,
        layoutRes: Int,
        autoDismissMs: Long
    ) {
        showDialog(activity, dialog, cancelable, layoutRes)
        if (autoDismissMs > 0) {
            CoroutineScope(Dispatchers.Main).launch {
                dialog.customDialogDismiss(autoDismissMs)
            }
        }
    }

    /**
     * Same as customDialog, for the dictionary search's wait dialog.
     */
    fun Activity.customDialogDictionarySearch(
        dialog: Dialog,
        cancelable: Boolean,
        layoutRes: Int,
        autoDismissMs: Long
    ) {
        showDialog(this, dialog, cancelable, layoutRes)
        if (autoDismissMs > 0) {
            CoroutineScope(Dispatchers.Main).launch {
                dialog.customDialogDictionarySearchDismiss(autoDismissMs)
            }
        }
    }

    private fun showDialog(activity: Activity, dialog: Dialog, cancelable: Boolean, layoutRes: Int) {
        dialog.setContentView(layoutRes)
        dialog.setCancelable(cancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
        }
    }

    // Links, mail, rating

    fun Context.openWebUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun storeLink(context: Context) =
        "https://play.google.com/store/apps/details?id=${context.packageName}"

    /**
     * Asks for a rating: four stars or more open the store page, fewer send the typed feedback by
     * e-mail.
     */
    fun rateUsDialog(activity: Activity) {
        val binding = RateUsBottomSheetBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            if (binding.ratingBar.rating >= 4) {
                activity.openWebUrl(storeLink(activity))
            } else {
                sendEmail(activity, binding.editTextRate.text.toString())
            }
        }
        dialog.show()
    }

    /**
     * Opens the user's mail app on a feedback message; the user fills in the address.
     */
    fun sendEmail(activity: Activity, body: String = "") {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(
                Intent.EXTRA_SUBJECT,
                "${activity.getString(R.string.app_name)} ${activity.getString(R.string.feedback)}"
            )
            putExtra(Intent.EXTRA_TEXT, body)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun privacyPolicy(activity: Activity) {
        activity.openWebUrl(PRIVACY_POLICY_URL)
    }

    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, storeLink(activity))
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    // Screen

    /**
     * The diagonal of the screen in inches, from its pixel size and density.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getScreenSizeInInches(context: Context, context2: Context): Double {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels / metrics.xdpi.toDouble()
        val height = metrics.heightPixels / metrics.ydpi.toDouble()
        return sqrt(width * width + height * height)
    }

    // Runtime permissions

    /**
     * Asks for permissions through the activity's result registry and reports whether all were
     * granted. An empty answer (a cancelled request) counts as a denial.
     */
    private fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onResult: (Boolean) -> Unit
    ) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "requestXPermission${permissionRequestCount.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            onResult(results.isNotEmpty() && results.values.all { it })
        }
        launcher.launch(permissions)
    }

    /**
     * With the camera permission granted, onNavigate runs at once. Otherwise the permission is
     * asked for, then onNavigate runs if it is granted and onDeny if not.
     */
    fun requestXPermissionCamera(
        context: Context,
        activity: FragmentActivity,
        onNavigate: () -> Unit,
        onDeny: () -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onNavigate()
        } else {
            requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)) { granted ->
                if (granted) onNavigate() else onDeny()
            }
        }
    }

    /**
     * Asks for the microphone with request code 200; the activity's onRequestPermissionsResult
     * handles the answer.
     */
    fun Activity.requestXPermissionMic(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            REQUEST_RECORD_AUDIO_PERMISSION
        )
    }

    /**
     * From API 33 asks for the notification permission when it is missing. onGranted runs when
     * notifications are allowed (at once below API 33 or when already granted), onDenied when the
     * user refuses.
     */
    fun requestXPermissionNotification(
        context: Context,
        activity: FragmentActivity,
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onGranted?.invoke()
            return
        }
        requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { granted ->
            if (granted) onGranted?.invoke() else onDenied?.invoke()
        }
    }

    // Interstitial ads. Each one runs the caller's action exactly once: after the ad closes, or at
    // once when no ad is shown.

    private fun isInterstitialOn(activity: Activity, remoteViewModel: RemoteViewModel): Boolean =
        !isAlreadyPurchased(activity) &&
                remoteViewModel.getRemoteConfig(activity)?.interstitial_main?.value == true

    /**
     * Timer strategy: when the timer has opened the door, shows the main interstitial first.
     */
    fun showInterAdOnTimer(activity: Activity, onAdClosed: () -> Unit) {
        if (adStrategy && openDoorForAds && !isAlreadyPurchased(activity)) {
            MainInterstitialClass.getInstance()
                .showInterstitialAdNew(activity, InterAdOnTimerOnClosed(onAdClosed))
        } else {
            onAdClosed()
        }
    }

    @JvmName("showInterAdOnTimerOn")
    fun Activity.showInterAdOnTimer(onAdClosed: () -> Unit) = showInterAdOnTimer(this, onAdClosed)

    /**
     * Counter strategy: an odd counter shows the main interstitial first (when the remote config
     * enables it).
     */
    fun showInterstitialWithCounterOdd(
        activity: Activity,
        counter: Int,
        remoteViewModel: RemoteViewModel,
        onAction: () -> Unit
    ) {
        if (counter % 2 != 0 && isInterstitialOn(activity, remoteViewModel)) {
            MainInterstitialClass.getInstance()
                .showInterstitialAdNew(activity, InterstitialCounterOddOnAction(onAction))
        } else {
            onAction()
        }
    }

    @JvmName("showInterstitialWithCounterOddOn")
    fun Activity.showInterstitialWithCounterOdd(
        counter: Int,
        remoteViewModel: RemoteViewModel,
        onAction: () -> Unit
    ) = showInterstitialWithCounterOdd(this, counter, remoteViewModel, onAction)

    /**
     * Counter strategy: an even counter shows the main interstitial first (when the remote config
     * enables it).
     */
    fun showInterstitialWithCounterEven(
        activity: Activity,
        counter: Int,
        remoteViewModel: RemoteViewModel,
        onAction: () -> Unit
    ) {
        if (counter % 2 == 0 && isInterstitialOn(activity, remoteViewModel)) {
            MainInterstitialClass.getInstance()
                .showInterstitialAdNew(activity, InterstitialCounterEvenOnAction(onAction))
        } else {
            onAction()
        }
    }

    /**
     * Shows the splash interstitial if one is loaded, then runs onDone.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showSplashInterstitial(
        activity: Activity,
        remoteViewModel: RemoteViewModel,
        onDone: () -> Unit
    ) {
        SplashInterstitialAds.getInstance().showInterstitial(activity) { onDone() }
    }
}
