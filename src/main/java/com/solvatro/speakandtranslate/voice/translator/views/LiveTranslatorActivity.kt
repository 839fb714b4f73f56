/*
 * Shows a back-camera preview and reads text with the shared ML Kit recognizer from a frozen
 * camera frame, a picked gallery image or a live stream of frames. The recognized text goes to
 * ResultActivity together with the chosen languages. activeTab selects the mode: tab 1 (image
 * scan) runs recognition once per bitmap and shows the result in a dialog. Tab 2 (live scan) makes
 * startCamera also bind an ImageAnalysis, whose frames refresh the layoutLiveScan overlay and
 * detectedText. isImage records whether a still image is on screen, and both the camera button and
 * back handling depend on it. activeTab must be set before startCamera runs, because startCamera
 * reads it to decide whether to bind analysis.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityLiveTranslatorBinding
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shared base class supplies sourceLanguage, targetLanguage, sharedPreferenceHelper,
 * remoteViewModel and NO_INTERNET_MESSAGE, which the handlers below read.
 */
class LiveTranslatorActivity : BaseActivity() {

    /**
     * Assigned a single-thread executor in init. The analyzer in startCamera runs on the main
     * executor instead, so frame handling and UI updates share the main thread.
     */
    private lateinit var cameraExecutor: ExecutorService

    private val binding: ActivityLiveTranslatorBinding by lazy {
        ActivityLiveTranslatorBinding.inflate(layoutInflater)
    }
    /**
     * The recognizer is created on first use, by live analysis or a still image, and then shared
     * by both. It is closed in onDestroy.
     */
    private val textRecognizer: TextRecognizer by lazy {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    /**
     * When true, and the device is online and the user has not purchased, recognition of a picked
     * image is delayed by 2000 ms instead of starting at once.
     */
    var isOpenApAdOn: Boolean = false

    /**
     * Only removed from the handler, never posted in this class. Each removal is wrapped in try
     * because reading an unassigned lateinit property throws.
     */
    lateinit var myRunnable: Runnable
    var handler: Handler = Handler(Looper.getMainLooper())

    private val TAG = "Testing"

    /**
     * Becomes true once the camera permission callback in startCamera has run. After that, every
     * activity result, including a cancelled gallery pick, restarts the camera.
     */
    private var flagCamePerm = false
    private val REQUEST_CAMERA_PERMISSIONS = 10
    private val READ_STORAGE_PERMISSION_CODE = 101
    private val REQUIRED_PERMISSIONS = arrayOf("android.permission.CAMERA")

    private var counterSpinner1 = 0
    private var counterSpinner2 = 0
    private var counterTranslation = 0

    /**
     * 1 means the image-scan tab and 2 the live-scan tab. Button handlers switch it, and
     * startCamera binds frame analysis only when it is 2.
     */
    private var activeTab = 1
    /**
     * Holds the bitmap last sent for recognition from a camera frame or the preview image.
     * onCreate shows it in previewImage when it is non-null.
     */
    var savedBitmap: Bitmap? = null

    private var selectedIndexSourceLanguage = 0
    private var selectedIndexTargetLanguage = 0
    private val IMAGE_PICK_CODE = 102

    private var waitDialog: Dialog? = null
    /**
     * Reset to false when the live tab is chosen. While it is true, every live result keeps the
     * overlay hidden.
     */
    var isClosedByUser: Boolean = false

    /**
     * Latest full text from live analysis, replaced on every successful frame, including with an
     * empty string. btnTranslate sends it, and refuses while it is empty.
     */
    var detectedText: String = ""

    /**
     * Passed to showInterstitialWithCounterOdd and raised by one each time that call's follow-up
     * action runs.
     */
    var mainCounter = 0
    /**
     * True while previewImage shows a frozen frame or picked image. It turns the camera button
     * into "retake" and makes back clear the image instead of leaving.
     */
    var isImage = false

    /**
     * Assigned on each successful preview binding in startCamera. The tap-to-focus listener reads
     * this property, so it always acts on the latest bound camera.
     */
    lateinit var camera: Camera


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On a fresh instance the field starts as null, so this only shows an image if savedBitmap
        // was set before this point.
        if (savedBitmap != null) {
            binding.previewImage.visibility = View.VISIBLE
            binding.previewImage.setImageBitmap(savedBitmap)
        }

        // init starts the camera while activeTab is still 1, so only the preview is bound at
        // first.
        init()


        sharedPreferenceHelper.putBoolean("checkNotification", false)
    }


    private fun init() {
        waitDialog = Dialog(this@LiveTranslatorActivity)
        // The native ad block shows only when online. Offline, its container is hidden and no ad
        // request is made.
        if (Extensions.isNetworkAvailable(this)) {
            displayNative()
        } else {
            Extensions.beGone(binding.include.root)
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
        startCamera()



        binding.apply {

            toolBarView.textHeader.text =
                resources.getString(R.string.live_translator)

            toolBarView.btnBack.setOnClickListener {
                onBackPressed()
            }

            // The camera button has three outcomes. On the live tab it returns to tab 1 and
            // rebinds the preview. On tab 1 with a still image shown, it hides the image to
            // retake. Otherwise it captures the current frame and recognizes it.
            btnCamera.setOnClickListener {
                if (Extensions.isNetworkAvailable(this@LiveTranslatorActivity)) {
                    Extensions.requestXPermissionCamera(
                        this@LiveTranslatorActivity,
                        this@LiveTranslatorActivity,
                        onNavigate = {
                            if (activeTab == 2) {
                                try {
                                    handler.removeCallbacks(myRunnable)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Hiding the overlay and setting activeTab before startCamera
                                // means the rebind skips the analysis use case.
                                Extensions.beGone(binding.layoutLiveScan)
                                activeTab = 1
                                checkActiveTab(activeTab)
                                startCamera()
                            } else {
                                // A second press after a capture clears the frozen frame rather
                                // than capturing again. isImage is reset only after startCamera is
                                // called, which is fine because startCamera does not read it.
                                if (isImage) {
                                    Extensions.beGone(binding.previewImage)
                                    startCamera()
                                    isImage = false
                                } else {
                                    textRecognition()
                                }
                            }
                        },
                        onDeny = {})
                } else {
                    Extensions.showToast(
                        this@LiveTranslatorActivity,
                        NO_INTERNET_MESSAGE
                    )
                }
            }

            // Picking a photo always leaves live mode first, so the picked image is handled as a
            // tab 1 still image.
            btnPhoto.setOnClickListener {
                if (Extensions.isNetworkAvailable(this@LiveTranslatorActivity)) {
                    if (activeTab == 2) {
                        try {
                            handler.removeCallbacks(myRunnable)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Extensions.beGone(binding.layoutLiveScan)
                    activeTab = 1
                    checkActiveTab(activeTab)
                    openGallery()
                } else {
                    Extensions.showToast(
                        this@LiveTranslatorActivity,
                        NO_INTERNET_MESSAGE
                    )
                }
            }

            // Opens LanguagesActivity with Spinner set to 100, and to 101 for the target button.
            // Extensions.adStrategy picks between the timed interstitial and the counter-based
            // one, and either path starts the activity in its callback.
            safeClickListener(btnSpinnerSource) {
                if (Extensions.adStrategy) {
                    Extensions.showInterAdOnTimer(this@LiveTranslatorActivity) {
                        startActivity(
                            Intent(
                                this@LiveTranslatorActivity,
                                LanguagesActivity::class.java
                            ).apply {
                                putExtra("Spinner", 100)
                                putExtra("file", "languages")
                            })
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(
                        this@LiveTranslatorActivity,
                        mainCounter, remoteViewModel
                    ) {
                        mainCounter += 1
                        startActivity(
                            Intent(
                                this@LiveTranslatorActivity,
                                LanguagesActivity::class.java
                            ).apply {
                                putExtra("Spinner", 100)
                                putExtra("file", "languages")
                            })
                    }
                }
            }

            safeClickListener(btnSpinnerTarget) {
                if (Extensions.adStrategy) {
                    Extensions.showInterAdOnTimer(this@LiveTranslatorActivity) {
                        startActivity(
                            Intent(
                                this@LiveTranslatorActivity,
                                LanguagesActivity::class.java
                            ).apply {
                                putExtra("Spinner", 101)
                                putExtra(
                                    "file",
                                    "languages"
                                )
                            })
                    }
                } else {
                    Extensions.showInterstitialWithCounterOdd(
                        this@LiveTranslatorActivity,
                        mainCounter, remoteViewModel
                    ) {
                        mainCounter += 1
                        startActivity(
                            Intent(
                                this@LiveTranslatorActivity,
                                LanguagesActivity::class.java
                            ).apply {
                                putExtra("Spinner", 101)
                                putExtra(
                                    "file",
                                    "languages"
                                )
                            })
                    }
                }
            }

            safeClickListener(btnSwap) {
                // The swap changes the stored languages, and updateLanguages then copies them into
                // both labels.
                swapLanguages()
                updateLanguages()
            }


            // Switching to the image tab stops the runnable and hides the overlay only when coming
            // from the live tab. The camera is then rebound without analysis.
            safeClickListener(buttonImageScan) {
                if (activeTab == 2) {
                    try {
                        handler.removeCallbacks(myRunnable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Extensions.beGone(binding.layoutLiveScan)
                }
                activeTab = 1
                checkActiveTab(activeTab)
                startCamera()
            }

            safeClickListener(buttonLiveScan) {
                // activeTab is set before startCamera so the rebind adds the ImageAnalysis. The
                // tab look changes even offline, but the camera is restarted only when online.
                activeTab = 2
                isClosedByUser = false
                checkActiveTab(2)

                if (Extensions.isNetworkAvailable(this@LiveTranslatorActivity)) {
                    startCamera()
                } else {
                    Extensions.showToast(
                        this@LiveTranslatorActivity,
                        NO_INTERNET_MESSAGE
                    )
                }

            }

            safeClickListener(btnTranslate) {
                // Any blank input (no live text yet, or a missing source or target language) shows
                // a toast and opens nothing.
                if (TextUtils.isEmpty(detectedText) || TextUtils.isEmpty(
                        sourceLanguage
                    ) || TextUtils.isEmpty(
                        targetLanguage
                    )
                ) {
                    Extensions.showToast(
                        this@LiveTranslatorActivity,
                        resources.getString(
                            R.string.some_info_missing
                        )
                    )
                } else {
                    binding.previewImage.visibility =  View.GONE
                    val intent =
                        Intent(
                            this@LiveTranslatorActivity,
                            ResultActivity::class.java
                        )
                    intent.putExtra("originalText", detectedText)
                    intent.putExtra(
                        "sourceLanguage",
                        sourceLanguage
                    )
                    intent.putExtra(
                        "targetLanguage",
                        targetLanguage
                    )
                    startActivity(intent)
                    // The overlay is hidden after launching so it does not reappear with stale
                    // text on return. onResume hides it as well.
                    binding.layoutLiveScan.visibility = View.GONE
                }
            }

            safeClickListener(btnHome) {
                onBackPressed()
            }

        }

    }

    /**
     * Any value other than 1 is treated as the live tab. Tab 1 hides the live overlay, the live
     * tab hides the still preview, and both keep the photo and camera buttons enabled.
     */
    fun checkActiveTab(tab: Int) {
        if (tab == 1) {
            binding.btnImgScan.setTextColor(resources.getColor(R.color.active_tabs))
            binding.btnRealTimeScan.setTextColor(resources.getColor(R.color.in_active_tabs))
            binding.indicatorImgScan.visibility = View.VISIBLE
            binding.indicatorLiveScan.visibility = View.INVISIBLE
            binding.layoutLiveScan.visibility = View.GONE
            binding.btnPhoto.isEnabled = true
            binding.btnCamera.isEnabled = true
        } else {
            binding.btnImgScan.setTextColor(resources.getColor(R.color.in_active_tabs))
            binding.btnRealTimeScan.setTextColor(resources.getColor(R.color.active_tabs))
            binding.indicatorImgScan.visibility = View.INVISIBLE
            binding.indicatorLiveScan.visibility = View.VISIBLE
            binding.btnPhoto.isEnabled = true
            binding.btnCamera.isEnabled = true
            binding.previewImage.visibility = View.GONE
        }


    }


    /**
     * When a still image is already shown, such as a gallery pick, its drawable is converted and
     * recognized again. Otherwise the current preview frame is frozen into previewImage and
     * recognized. If the preview has no frame yet, bitmap is null and nothing happens.
     */
    fun textRecognition() {

        if (binding.previewImage.visibility == View.VISIBLE) {
            // The drawable's own bitmap is used here, so what is shown on screen is what gets
            // recognized.
            var bitmap = binding.previewImage.drawable.toBitmap()
            savedBitmap = bitmap
            isImage = true
            runTextRecognition(bitmap)
        } else{
            if (binding.viewFinder.bitmap != null) {
                isImage = true
                binding.previewImage.visibility = View.VISIBLE
                savedBitmap = binding.viewFinder.bitmap
                binding.previewImage.setImageBitmap(binding.viewFinder.bitmap!!)

                runTextRecognition(savedBitmap!!)
            }
        }
    }


    /**
     * Rotation 0 passes the bitmap to ML Kit as is. The task's listeners run after this method
     * returns, so callers see no result directly.
     */
    fun runTextRecognition(bitmap: Bitmap) {
        val image = InputImage.fromBitmap(bitmap, 0)
        textRecognizer.process(image)
            .addOnSuccessListener { texts ->
                processTextRecognitionResult(texts)
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                // An exception without a message shows its class name.
                showToast(
                    this,
                    e.localizedMessage ?: e.toString()
                )
            }
    }

    /**
     * Joins every line of every block, adding " \n" after each line and one extra "\n" after each
     * block. For example, one block with lines "Hi" and "there" gives "Hi \nthere \n\n".
     */
    private fun processTextRecognitionResult(texts: Text) {
        var resultText = ""
        for (block in texts.textBlocks) {
            for (line in block.lines) {
                resultText += "${line.text} \n"
            }
            resultText += "\n"
        }

        // The string is empty only when ML Kit returned no blocks, so any detected block opens the
        // dialog.
        if (resultText.isNotEmpty()) {

            showCustomDialog(this, resultText)
        } else {
            // With no text found, the frozen frame is hidden and isImage cleared, so the camera
            // button captures again.
            binding.previewImage.visibility = View.GONE
            isImage = false
            showToast(
                this,
                resources.getString(R.string.no_txt_found)
            )
        }
    }


    /**
     * All binding happens inside the permission callback, and denial does nothing. The provider
     * future's listener runs on the main executor, so views can be touched directly. unbindAll
     * first means each call replaces earlier use cases, including a previous ImageAnalysis.
     */
    fun startCamera() {

        Extensions.requestXPermissionCamera(
            this@LiveTranslatorActivity,
            this@LiveTranslatorActivity,
            onNavigate = {
                flagCamePerm = true

                val cameraProviderFuture = ProcessCameraProvider.getInstance(this@LiveTranslatorActivity)
                cameraProviderFuture.addListener({
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build().also {
                        it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                    }

                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    try {
                        cameraProvider.unbindAll()
                        // Bound to this activity's lifecycle, so CameraX stops and resumes the
                        // preview with the activity.
                        val camera = cameraProvider.bindToLifecycle(this@LiveTranslatorActivity, cameraSelector, preview)
                        this.camera = camera
                        // Tap to focus: the factory is sized to the view, so the touch coordinates
                        // map onto the preview surface. Only ACTION_DOWN triggers metering, and
                        // returning true consumes every touch event.
                        binding.viewFinder.setOnTouchListener { view, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                val factory: MeteringPointFactory = SurfaceOrientedMeteringPointFactory(view.width.toFloat(), view.height.toFloat())
                                val point = factory.createPoint(event.x, event.y)
                                try {
                                    this@LiveTranslatorActivity.camera.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
                                } catch (e: CameraInfoUnavailableException) {
                                }
                            }
                            true
                        }

                        // The flash listener is replaced on every bind. Without a flash unit the
                        // button only shows a toast. With one, each press flips the torch,
                        // enabling it exactly when the current state is OFF.
                        if (camera.cameraInfo.hasFlashUnit()) {
                            binding.btnFlash.setOnClickListener {
                                Extensions.requestXPermissionCamera(this@LiveTranslatorActivity, this@LiveTranslatorActivity,
                                    onNavigate = {
                                        camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value == TorchState.OFF)
                                    },
                                    onDeny = {
                                        Extensions.showToast(this@LiveTranslatorActivity, getString(R.string.permission_not_granted))
                                    })
                            }
                        } else {
                            binding.btnFlash.setOnClickListener {
                                showToast(this@LiveTranslatorActivity, resources.getString(R.string.no_toruch))
                            }
                        }

                        // The button tint follows the torch LiveData rather than the click, so the
                        // icon stays correct after any torch change.
                        camera.cameraInfo.torchState.observe(this@LiveTranslatorActivity, Observer { torchstate ->
                            if (torchstate == TorchState.OFF) {
                                binding.btnFlash.colorFilter = null
                            } else {
                                binding.btnFlash.setColorFilter(ContextCompat.getColor(this@LiveTranslatorActivity, R.color.main_color), PorterDuff.Mode.SRC_IN)
                            }
                        })

                        // The future has already completed here, so this second listener runs on
                        // the next main-loop pass. It adds analysis to the same lifecycle next to
                        // the preview.
                        if (activeTab == 2) {
                            cameraProviderFuture.addListener({
                                val cameraProvider = cameraProviderFuture.get()
                                // KEEP_ONLY_LATEST drops frames that arrive while one is still
                                // open. Because each proxy closes only after ML Kit finishes,
                                // recognition runs on at most one frame at a time.
                                val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this@LiveTranslatorActivity)) { imageProxy ->
                                    val mediaImage = imageProxy.image
                                    if (mediaImage != null) {
                                        // The frame's rotation is passed along so text on a
                                        // rotated sensor image is read upright.
                                        val imageForMLKit = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

                                        textRecognizer.process(imageForMLKit)
                                            .addOnSuccessListener { visionText ->
                                                val recognizedText = visionText.text
                                                runOnUiThread {
                                                    // The overlay is shown first and hidden again in the
                                                    // same main-thread pass when the result should not
                                                    // be displayed, so no visible flicker happens.
                                                    beVisible(binding.layoutLiveScan)
                                                    detectedText = recognizedText
                                                    // A frame can finish after the user has closed the
                                                    // overlay or switched back to the image tab (activeTab
                                                    // 1). Checking both here stops a late result from
                                                    // reopening the overlay.
                                                    if (detectedText.isEmpty() || isClosedByUser || activeTab == 1) {
                                                        beGone(binding.layoutLiveScan)
                                                    }
                                                    // Each successful frame posts its own 2000 ms
                                                    // delayed update, so the label trails the live text
                                                    // by two seconds.
                                                    Handler(Looper.getMainLooper()).postDelayed({
                                                        binding.txtRecognized.text = recognizedText
                                                    }, 2000)
                                                }
                                                // Closing the proxy after the task completes lets
                                                // CameraX deliver the next frame. Every branch,
                                                // including failure and a null image, closes it
                                                // once.
                                                imageProxy.close()
                                            }
                                            .addOnFailureListener {
                                                runOnUiThread {
                                                    binding.layoutLiveScan.visibility = View.GONE
                                                }
                                                imageProxy.close()
                                            }
                                    } else {
                                        imageProxy.close()
                                    }
                                }

                                val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                                    cameraProvider.bindToLifecycle(this@LiveTranslatorActivity, cameraSelector, imageAnalysis)

                            }, ContextCompat.getMainExecutor(this@LiveTranslatorActivity))
                        }
                    } catch (exc: Exception) {
                        Log.e(TAG, "Use case binding failed", exc)
                    }
                }, ContextCompat.getMainExecutor(this@LiveTranslatorActivity))
            },
            onDeny = {})

    }


    /**
     * The dialog cannot be cancelled by back or outside taps. It closes only through translate
     * (after its checks pass) or the close icon, which also clears the still image and rebinds the
     * camera.
     */
    private fun showCustomDialog(context: Context, message: String) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        // Inflate the custom dialog layout
        val view = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null)
        dialog.setContentView(view)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width and
        // size to the recognized text.
        dialog.window?.setLayout(width, height)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.custom_dialog)

        val textView: TextView = dialog.findViewById(R.id.text_recognized)
        val btnTranslate: Button = dialog.findViewById(R.id.btn_translate)
        val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
        textView.text = message

        // Both ad paths run the same check and launch in their callbacks. message is the dialog's
        // text, not detectedText, so this route translates the still-image result.
        safeClickListener(btnTranslate) {
            if (Extensions.adStrategy) {
                Extensions.showInterAdOnTimer(this@LiveTranslatorActivity) {
                    if (TextUtils.isEmpty(message) || TextUtils.isEmpty(
                            sourceLanguage
                        ) || TextUtils.isEmpty(
                            targetLanguage
                        )
                    ) {
                        Extensions.showToast(
                            this@LiveTranslatorActivity,
                            resources.getString(
                                R.string.some_info_missing
                            )
                        )
                    } else {
                        dialog.dismiss()
                        binding.previewImage.visibility =  View.GONE
                        val intent =
                            Intent(
                                this@LiveTranslatorActivity,
                                ResultActivity::class.java
                            )
                        intent.putExtra("originalText", message)
                        intent.putExtra(
                            "sourceLanguage",
                            sourceLanguage
                        )
                        intent.putExtra(
                            "targetLanguage",
                            targetLanguage
                        )
                        startActivity(intent)
                    }
                }
            } else {
                Extensions.showInterstitialWithCounterOdd(
                    this@LiveTranslatorActivity,
                    mainCounter, remoteViewModel
                ) {
                    mainCounter += 1
                    if (TextUtils.isEmpty(message) || TextUtils.isEmpty(
                            sourceLanguage
                        ) || TextUtils.isEmpty(
                            targetLanguage
                        )
                    ) {
                        Extensions.showToast(
                            this@LiveTranslatorActivity,
                            resources.getString(
                                R.string.some_info_missing
                            )
                        )
                    } else {
                        dialog.dismiss()
                        binding.previewImage.visibility =  View.GONE
                        val intent =
                            Intent(
                                this@LiveTranslatorActivity,
                                ResultActivity::class.java
                            )
                        intent.putExtra("originalText", message)
                        intent.putExtra(
                            "sourceLanguage",
                            sourceLanguage
                        )
                        intent.putExtra(
                            "targetLanguage",
                            targetLanguage
                        )
                        startActivity(intent)
                    }
                }
            }

        }

        // Closing resets the still-image state and restarts the preview, so the user can capture
        // again right away.
        safeClickListener(ivClose) {
            dialog.dismiss()
            beGone(binding.previewImage)
            isImage = false
            startCamera()
        }

        // Show the dialog
        dialog.show()

    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"

        startActivityForResult(intent, IMAGE_PICK_CODE)
    }

    /**
     * Reads the whole stream on the IO dispatcher and adds up the byte counts of each read. For
     * example, a 20,000-byte file reads 8192, 8192 and 3616 bytes, for 20,000 in total.
     */
    private suspend fun checkImageSize(uri: Uri): Long {
        return withContext(Dispatchers.IO) {
            val inputStream = contentResolver.openInputStream(uri)
            // available() only tells what reads without blocking, so the bytes are counted. A
            // null stream gives 0 instead of throwing.
            val buffer = ByteArray(8192)
            inputStream?.use { stream ->
                generateSequence { stream.read(buffer).takeIf { it >= 0 } }.sumOf { it.toLong() }
            } ?: 0L
        }
    }

    /**
     * The immersive flags are applied again each time the window gains focus, so the layout stays
     * full screen with the navigation bar hidden.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("Result Code", resultCode.toString())

        if (resultCode == RESULT_OK && requestCode == IMAGE_PICK_CODE) {

            // Null when the picker returned no data. The size check below dereferences it
            // directly.
            val selectedImage = data?.data
            // Check the size of the selected image
            lifecycleScope.launch {
                val imageSize = checkImageSize(selectedImage!!)

                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes of the picked file. A stream
                // that cannot be opened counts as 0, which passes the check.
                if (imageSize > 10 * 1024 * 1024) { // Check if the size is greater than 10 MB
                    // Inform the user that the selected image exceeds the size limit
                    Extensions.showToast(
                        this@LiveTranslatorActivity,
                        getString(R.string.selected_image_too_large)
                    )
                } else {
                    // Decoding and view updates run on the main dispatcher. The full decoded
                    // bitmap goes to recognition, while Glide's 1200 x 1200 override only limits
                    // the displayed copy.
                    withContext(Dispatchers.Main) {
                        try {
                            binding.previewImage.visibility = View.VISIBLE
                            // Proceed to decode the image if it's within the size limit
                            isImage = true
                            val bitmap = contentResolver.openInputStream(selectedImage)
                                ?.use { BitmapFactory.decodeStream(it) }
                            Log.d("Bitmap", bitmap.toString())

                            try {
                                // decodeStream returns null for data it cannot decode. That case
                                // shows a toast and clears the still-image state, so the camera
                                // button captures again.
                                if (bitmap == null) {
                                    Toast.makeText(
                                        this@LiveTranslatorActivity,
                                        getString(R.string.imgiscroupt),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    beGone(binding.previewImage)
                                    isImage = false
                                } else {
                                    Log.d("Bitmap", "$123")
                                    binding.apply {

                                        Glide.with(this@LiveTranslatorActivity)
                                            .load(bitmap)
                                            .apply(
                                                RequestOptions()
                                                    .override(1200, 1200)
                                            ).into(previewImage)
                                    }
                                    if (Extensions.isNetworkAvailable(this@LiveTranslatorActivity) && isOpenApAdOn && !Extensions.isAlreadyPurchased(
                                            this@LiveTranslatorActivity
                                        )
                                    ) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            runTextRecognition(bitmap)
                                        }, 2000)
                                    } else {
                                        runTextRecognition(bitmap)
                                    }

                                }
                            } catch (e: Exception) {
                            }
                        } catch (e: IOException) {
                            Extensions.beGone(binding.previewImage)
                            isImage = false
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
        // Runs for every result, whatever the request code, once permission has been granted.
        if (flagCamePerm) {
            startCamera()
        }
    }

    /**
     * Refreshes the language labels after returning from LanguagesActivity and hides any stale
     * live overlay.
     */
    override fun onResume() {
        super.onResume()
        updateLanguages()
        beGone(binding.layoutLiveScan) 

        // The camera is rebound here only when the "isFromLang" preference is set and the SDK
        // level is below 26.
        if (sharedPreferenceHelper.getBoolean("isFromLang", false)){
            if (Build.VERSION.SDK_INT < 26) {
                startCamera()
            }
        }
    }

    private fun updateLanguages() {

        binding.spinnerSourceLanguage.text = sourceLanguage
        binding.spinnerTargetLanguage.text = targetLanguage
    }

    private fun displayNative() {
        // A missing config or flag counts as false, which hides the ad container.
        val isShowNativeAd =
            (remoteViewModel.getRemoteConfig(this)?.native_live_translator?.value
                ?: false)
        if (isShowNativeAd) {
            Extensions.beVisible(binding.include.root)
            NativeAdsHelper(this).setNativeAd(
                binding.include.splashShimmer,
                binding.include.nativeAdContainerView,
                R.layout.small_native_ad,
                resources.getString(R.string.native_live_translator)
            )
        } else {
            Extensions.beGone(binding.include.root)
        }
    }

    /**
     * While a still image is shown, back clears it and stays on this screen. isImage then becomes
     * false, so a second back leaves.
     */
    override fun onBackPressed() {
        if(isImage){
            beGone(binding.previewImage)
            isImage = false
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The recognizer is lazy, so if it was never used, reading it here creates it and then closes
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        textRecognizer.close()
    }
}
