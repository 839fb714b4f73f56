/*
 * Shows the launch screen, loads a native ad when online and reveals a start button after five
 * seconds. A click on that button routes the user onward. The notification flag is read once in
 * onCreate. The "state" flag is read at click time, so a language saved in the meantime counts. A
 * saved state without the notification flag leads to TranslatorActivity plus an interstitial. The
 * notification flag alone leads to NotificationsActivity, and every other case leads to
 * LandingActivity.
 */
package com.solvatro.speakandtranslate.voice.translator.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.InterstitialAdUpdated
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityMainBinding
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref
import com.solvatro.speakandtranslate.voice.translator.isInternetOn
import com.solvatro.speakandtranslate.voice.translator.loadNativeAd
import com.solvatro.speakandtranslate.voice.translator.notification
import com.google.firebase.messaging.FirebaseMessaging

class SplashScreenActivity : AppCompatActivity() {
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    lateinit var sharedPref:SharedPref
    var isNotification:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = SharedPref(this)
        isNotification = sharedPref.getBoolean(notification, false)
        // The messaging token is only logged. It is written only when the fetch succeeds, and the
        // result is otherwise unused.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful){
                Log.e("Token",it.result!!)
            }
        }
        if (isInternetOn(this)){
            loadNativeAd(binding.adLayout.shimmerContainerSetting, frameLayout = binding.adLayout.adFrame, nativeId = resources.getString(R.string.native_splashScreen), isMedia = false)
        }else{
            binding.adLayout.shimmerContainerSetting.visibility = View.GONE
            binding.adLayout.root.visibility = View.GONE
        }


        // Handler() binds to this thread's looper, the main thread in onCreate, so the view
        // changes after 5000 ms run on the UI thread.
        Handler().postDelayed({
            binding.progressSplash.visibility = View.INVISIBLE
            binding.letsStart.visibility = View.VISIBLE
            binding.letsStart.startAnimation(AnimationUtils.loadAnimation(this,R.anim.fade_in))
        },5000)

        // The listener is attached straight away. Whether the button can be tapped earlier depends
        // on its initial visibility in the layout.
        binding.letsStart.setOnClickListener {


            // When the notification flag is true, it takes priority over a saved language state.
            if (sharedPref.getBoolean("state",false) && !isNotification){
                startActivity(Intent(this,TranslatorActivity::class.java))
                // The interstitial is requested after the translator activity has been started.
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
            }else if (isNotification){
                startActivity(Intent(this,NotificationsActivity::class.java))
            }
            else{
                startActivity(Intent(this,LandingActivity::class.java))
            }

        }
    }
}
