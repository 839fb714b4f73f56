/*
 * Shows the landing layout, then after a two-second delay stores a true "state" flag in
 * preferences and starts the translator screen.
 */
package com.solvatro.speakandtranslate.voice.translator.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivityLandingBinding
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref

class LandingActivity : AppCompatActivity() {
    /**
     * Lazy, so the binding is first inflated in onCreate, once layoutInflater is usable.
     */
    private val binding: ActivityLandingBinding by lazy {
        ActivityLandingBinding.inflate(layoutInflater)
    }
    lateinit var sharedPref: SharedPref
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        sharedPref = SharedPref(this)
        // The no-argument Handler takes the current thread's looper, which is the main thread in
        // onCreate, so the delayed block runs on the UI thread.
        Handler().postDelayed({
            sharedPref.putBoolean("state", true)
            startActivity(Intent(this, TranslatorActivity::class.java))
        },2_000
        )
    }

}
