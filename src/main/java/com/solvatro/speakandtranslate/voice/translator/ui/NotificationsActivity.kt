/*
 * Shows the most recently stored push notification: its title, body and image URL are read from
 * SharedPref, written into the views, and the image is loaded with Glide. Once the image arrives
 * it is also saved as a JPEG in the app's external files directory, so that sharing can attach it
 * through FileProvider. The copy and share buttons act only when the stored title is non-empty.
 * Back navigation depends on a stored notification flag, which decides between opening
 * TranslatorActivity and the normal back behaviour.
 */
package com.solvatro.speakandtranslate.voice.translator.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.disableMultiClick
import com.solvatro.speakandtranslate.voice.translator.isInternetOn
import com.solvatro.speakandtranslate.voice.translator.loadNativeAd
import com.solvatro.speakandtranslate.voice.translator.notification
import com.solvatro.speakandtranslate.voice.translator.notificationBody
import com.solvatro.speakandtranslate.voice.translator.notificationImage
import com.solvatro.speakandtranslate.voice.translator.notificationTitle
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityNotificationsBinding
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsActivity : AppCompatActivity() {

    /**
     * Inflated the first time it is read, which is the setContentView call in onCreate, so every
     * later view access goes through the same instance.
     */
    val binding by lazy {
        ActivityNotificationsBinding.inflate(layoutInflater)
    }
    var sharepref: SharedPref? = null
    private var strNotificationTitle: String? = ""
    private var strNotificationBody: String? = ""
    /**
     * Stays empty until onResourceReady stores the saved file path, and shareTexts treats empty as
     * "no image", so sharing before the image loads sends text only.
     */
    private var imagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        // The FCM token is only logged under the tag "Token" and is not stored anywhere.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result!!
                Log.e("Token", token)
            }
        }
        // When offline, both the shimmer and the ad root are hidden so the screen shows no empty
        // ad placeholder.
        if (isInternetOn(this)) {
            loadNativeAd(
                this,
                binding.notificationsNativeAd.shimmerContainerSetting,
                null,
                binding.notificationsNativeAd.adFrame,
                resources.getString(R.string.native_NotificationScreen),false,null
            )
        }else{
            binding.notificationsNativeAd.shimmerContainerSetting.visibility =View.GONE
            binding.notificationsNativeAd.root.visibility =View.GONE
        }
        sharepref = SharedPref(this)
        // The image URL falls back to "", while the title and body stay nullable String? values.
        val strNotificationImage = sharepref!!.getString(notificationImage, "") ?: ""
        strNotificationTitle = sharepref!!.getString(notificationTitle,"")
        strNotificationBody = sharepref!!.getString(notificationBody,"")

        // An empty title shows the no_notifications text, but copy and share test the stored
        // title, not the view, so that placeholder is never copied or shared.
        if (!strNotificationTitle?.isEmpty()!!){
            binding.notificationTitle.text = strNotificationTitle
        }else{
            binding.notificationTitle.text = getString(R.string.no_notifications)
        }
        // An empty body hides its view instead of leaving a blank gap.
        if (!strNotificationBody?.isEmpty()!!){
            binding.notificationBody.text = strNotificationBody
        }else{
            binding.notificationBody.visibility = View.GONE
        }
        // The Glide result comes back through the CustomTarget callbacks in downloadImage, not
        // through this coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(strNotificationImage)
        }

        binding.toolbar.copyBtn.setOnClickListener {
            if (!strNotificationTitle?.isEmpty()!!) {
                copyTextToClipboard(
                    binding.notificationTitle.text.toString(),
                    binding.notificationBody.text.toString()
                )
            } else {
                Toast.makeText(this, getString(R.string.no_data_to_copy), Toast.LENGTH_SHORT)
                    .show()
            }
            // Runs after either branch, so the button is passed through it whether or not anything
            // was copied.
            disableMultiClick(this, binding.toolbar.copyBtn)
        }
        binding.toolbar.shareBtn.setOnClickListener {
            if (!strNotificationTitle?.isEmpty()!!) {
                shareTexts()
            } else {
                Toast.makeText(this, getString(R.string.no_data_to_share), Toast.LENGTH_SHORT)
                    .show()
            }
            disableMultiClick(this, binding.toolbar.shareBtn)
        }
    }

    private fun shareTexts() {
        try {
            // Create URI for the saved image file; without one (no image, or not saved yet) only the text goes
            val imageUri: Uri? = if (imagePath.isEmpty()) null else
                FileProvider.getUriForFile(this, "com.solvatro.speakandtranslate.voice.translator.provider", File(imagePath))

            // Create intent
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            if (imageUri != null) shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Joins the two strings with a newline into one plain-text clip labelled "Copied Text", so
     * "Hello" and "World" become "Hello\nWorld".
     */
    private fun copyTextToClipboard(engText: String, urduText: String) {
        // Get the clipboard manager
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Combine engText and urduText
        val combinedText = "$engText\n$urduText"

        // Create a clip data with the combined text
        val clip = ClipData.newPlainText("Copied Text", combinedText)

        // Set the clip data to the clipboard
        clipboardManager.setPrimaryClip(clip)

        // Show a toast message indicating the copy operation is complete
        Toast.makeText(this, "Text Copied", Toast.LENGTH_LONG).show()
    }


    /**
     * Fetches the URL as a Bitmap; DiskCacheStrategy.DATA keeps the original downloaded data in
     * Glide's disk cache.
     */
    private fun downloadImage(url: String) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Saving comes before display so imagePath is ready for sharing as soon as the
                    // picture appears; a "" result leaves sharing text-only.
                    imagePath = saveImage(resource)
                    binding.notificationImage.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Always writes to the same name, JPEG_FILE_NAME.jpg, at JPEG quality 100, so each saved
     * notification image replaces the previous one.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        // Get the app's external files directory.
        val storageDir = File(getExternalFilesDir("").toString())
        var success = true
        // The directory is created only when missing; if mkdirs fails, nothing is written and ""
        // is returned.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, "JPEG_FILE_NAME.jpg")
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    override fun onBackPressed() {

        // When the stored notification flag is true, the flag is reset and TranslatorActivity is
        // started; otherwise normal back handling runs.
        if (sharepref?.getBoolean(notification, false) == true) {
            sharepref?.putBoolean(notification, false)
            val intent = Intent(this, TranslatorActivity::class.java)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }
}
