/*
 * Shows the most recent push notification, whose flag, title, body and image address are read from
 * the getPref store, and lets the user copy, share or enlarge it. onCreate sets the layout and
 * calls init, which loads those values, wires the toolbar and image taps, and then calls
 * checkNotification to pick between the placeholder and the content. Glide fills the image view,
 * while a separate IO download fills imgBitmap. Share and preview both depend on imgBitmap, so
 * they only have an image once that download has finished.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityNotificationBinding
import com.solvatro.speakandtranslate.voice.translator.firebaseMessage.FireBaseBroadcastReceiver.Companion.getPref
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.copyToClipboard
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.requestXPermissionNotification
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class NotificationActivity : BaseActivity() {

    /**
     * Stays null until the IO download in downloadImageFromUri returns a decodable image, and then
     * it is set on the main thread.
     */
    private var imgBitmap: Bitmap? = null
    /**
     * Holds the value of the "Notification" flag as read in init, before init clears it;
     * checkNotification uses it to choose the layout.
     */
    private var isNotification: Boolean = false
    private val binding by lazy { ActivityNotificationBinding.inflate(layoutInflater) }
    private var strNotificationTitle: String = ""
    private var strNotificationBody: String = ""
    /**
     * Starts as the image address from preferences. After a successful download, saveImage
     * replaces it with the local file path.
     */
    private var imagePath: String? = ""
    private var imageFile: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        requestXPermissionNotification(this, this, null) { onBackPressed() }
        init()
        sharedPreferenceHelper.putBoolean("checkNotification", false)
    }

    private fun init() {

        // The messaging token is only written to the log; nothing else on this screen uses it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token: String = task.result!!
                Log.e("Token", token)
            } else {
                Log.e("Token", task.exception.toString())
            }
        }

        // The flag is read and then cleared at once, so opening this screen again without a new
        // notification shows the placeholder.
        isNotification = getPref().getBoolean("Notification", false)
        getPref().edit().putBoolean("Notification", false).apply()
        // The defaults "title", "body" and "image" are non-empty, so a missing key still passes
        // the isNotEmpty checks in copy, share and checkNotification.
        strNotificationTitle = getPref().getString("Title", "title").toString()
        strNotificationBody = getPref().getString("Body", "body").toString()
        imagePath = getPref().getString("NotificationImage", "image")


        binding.toolBarView.textHeader.text = resources.getString(R.string.notification)
        binding.toolBarView.btnBack.safeClickListener {
            onBackPressed()
        }

        binding.toolBarView.btnCopy.safeClickListener {
            // Copy needs the title and the body; the text alone is copied, with or without an image.
            if (strNotificationBody.isNotEmpty() && strNotificationTitle.isNotEmpty()) {
                copyToClipboard(this, "$strNotificationTitle\n$strNotificationBody")
                showToast(this, resources.getString(R.string.copied))
            } else {
                showToast(this, resources.getString(R.string.nothing))
            }
        }
        binding.toolBarView.btnShare.safeClickListener {
            // Share also needs the downloaded bitmap: a null imgBitmap blocks sharing even when there is text.
            if (strNotificationTitle.isNotEmpty() && strNotificationBody.isNotEmpty()&&imgBitmap!=null) {
                shareData(strNotificationTitle, strNotificationBody, imgBitmap)
            } else {
                showToast(this, resources.getString(R.string.nothing_share))
            }

        }
        binding.notificationImage.safeClickListener {
            previewImage()
        }
        // Runs last, because it needs the title, body, image path and flag that were loaded above.
        checkNotification()


    }

    /**
     * Each tap builds a new dialog. If the download has not finished, setImageBitmap gets null and
     * the preview shows no image.
     */
    private fun previewImage() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_image_preview)

        val previewImageView = dialog.findViewById<ImageView>(R.id.previewImageView)
        previewImageView.setImageBitmap(imgBitmap)

        dialog.show()

    }

    private fun checkNotification() {
        if (!isNotification) {
            binding.placeHolder.visibility = View.VISIBLE
            binding.contentScrollView.visibility = View.GONE
            // The ad is hidden here; only the branch that has a notification calls displayNative.
            binding.nativeAdInclude.root.visibility = View.GONE
        } else {
            displayNative()
            binding.placeHolder.visibility = View.GONE
            binding.contentScrollView.visibility = View.VISIBLE
            if (strNotificationTitle.isNotEmpty()) {
                binding.notificationTitle.text = strNotificationTitle
            } else {
                binding.notificationTitle.text = "No Notification"
            }
            if (strNotificationBody.isNotEmpty()) {
                binding.notificationBody.text = strNotificationBody
            } else {
                // An empty body hides the view entirely instead of showing fallback text.
                binding.notificationBody.visibility = View.GONE
            }
            // With the default, imagePath is "image", so a download is still attempted.
            // URL("image") then throws inside the IO job, the error is caught there, and imgBitmap
            // stays null.
            if (imagePath!!.isNotEmpty()) {
                // downloadImage only starts Glide and a background job, so this try/catch sees
                // only exceptions thrown synchronously while they start.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        downloadImage(imagePath!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding.imgNoNotification.visibility = View.GONE
            }
        }
    }

    private fun displayNative() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        // The ad shows only when the config is non-null and the flag is exactly true; a missing
        // config or a missing value counts as false.
        val adCondition = remoteConfig?.native_notification_screen?.value == true
        if (adCondition) {
            binding.nativeAdInclude.root.beVisible()
            NativeAdsHelper(this).setNativeAd(binding.nativeAdInclude.splashShimmer, binding.nativeAdInclude.nativeAdContainerView, R.layout.small_native_ad, getString(R.string.native_notification_screen))
        } else {
            binding.nativeAdInclude.root.beGone()
        }
    }


    private fun shareData(title: String,body: String, imgBitmap: Bitmap?) {
        // The image is inserted into the shared media store, and the URI it returns is what gets
        // attached to the share. Where the store refuses the image (no path), the text goes alone.
        val path = MediaStore.Images.Media.insertImage(contentResolver, imgBitmap, "Image Description", null)
        val uri = path?.let { Uri.parse(it) }

        val imagesDir = File(cacheDir, "images")
        val newFile = File(imagesDir, "image.png")
        val toShareUri = FileProvider.getUriForFile(this, "com.solvatro.speakandtranslate.voice.translator.provider", newFile)

        val shareIntent = Intent(Intent.ACTION_SEND)
        // The wildcard image type goes with a subject and text extra, so the receiving app chooses
        // which of these it uses.
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(shareIntent, "Share via"))

    }

    private fun downloadImage(imageUrl: String) {

        // Glide loads the address on its own, showing app_logo until it finishes, and caches the
        // source data on disk. The bitmap used for sharing comes from a second, separate fetch
        // below.
        Glide
            .with(this)
            .load(imageUrl)
            .placeholder(R.drawable.app_logo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.notificationImage)

        // The callback runs on the main thread. The bitmap is stored, then written to disk, and
        // imagePath is switched to that file's path.
        downloadImageFromUri(imageUrl) {
            imgBitmap = it
            imagePath = saveImage(it)
        }
    }

    private fun downloadImageFromUri(url: String, onComplete: (Bitmap) -> Unit) {
        // Captured by both coroutines: the IO job writes it, and the completion handler reads it
        // only after that job has finished.
        var bitmap: Bitmap? = null


        // The network read runs on IO. Any exception is swallowed and leaves bitmap null.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // use closes the stream. decodeStream returns null for data it cannot decode, and
                // that null also skips onComplete.
                bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.invokeOnCompletion {
            // Deliver the bitmap on the main thread once the download job has finished
            CoroutineScope(Dispatchers.Main).launch {
                // The completion handler runs on success and on failure alike. A null bitmap skips
                // onComplete, so imgBitmap stays null.
                bitmap?.let { onComplete(it) }
            }
        }
    }


    private fun saveImage(image: Bitmap): String? {
        // Returns "" when the directory cannot be made. Otherwise it returns the file path, even
        // if the write below fails.
        var savedImagePath: String? = ""

        // The name is fixed, so each save overwrites the previous image.
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG setting the compressor accepts.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }


    /**
     * When this screen is the only activity in its task, for example when it was opened straight
     * from a notification, back opens MainActivity instead of closing the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else super.onBackPressed()
    }



}
