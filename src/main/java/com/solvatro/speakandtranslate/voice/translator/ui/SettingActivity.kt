/*
 * Settings screen with two switches, history and auto-speak, each persisted in SharedPref under
 * the keys "historyEnabled" and "autoSpeakEnabled". Both switches start checked when no value is
 * stored yet. A native ad is loaded only when the device is online.
 */
package com.solvatro.speakandtranslate.voice.translator.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySettingBinding
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref
import com.solvatro.speakandtranslate.voice.translator.isInternetOn
import com.solvatro.speakandtranslate.voice.translator.loadNativeAd

class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    private lateinit var sharedPref: SharedPref
    private var historyEnabled: Boolean = false
    private var autoSpeakEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPref = SharedPref(this)

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isInternetOn(this)) {
            loadNativeAd(
                this,
                binding.settingsNativeAd.shimmerContainerSetting,
                null,
                binding.settingsNativeAd.adFrame,
                resources.getString(R.string.native_SettingScreen),false,null
            )
        }else{
            binding.settingsNativeAd.shimmerContainerSetting.visibility =View.GONE
            binding.settingsNativeAd.root.visibility =View.GONE
        }

        // The toolbar menu button is reused as a back button by swapping its icon and making it
        // call onBackPressed.
        binding.toolbar.menuBtn.setImageResource(R.drawable.ic_round_arrow_back_24)
        binding.toolbar.menuBtn.setOnClickListener {
            onBackPressed()
        }

        // Checked states are restored before the listeners are attached, so restoring them does
        // not write the values back.
        binding.historyToggle.isChecked = sharedPref.getBoolean("historyEnabled", true)
        binding.autoSpeakSwitch.isChecked = sharedPref.getBoolean("autoSpeakEnabled", true)

        // Each change is saved immediately, so no separate save step is needed when leaving the
        // screen.
        binding.historyToggle.setOnCheckedChangeListener { _, isChecked ->
            sharedPref.putBoolean("historyEnabled", isChecked)
        }

        binding.autoSpeakSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPref.putBoolean("autoSpeakEnabled", isChecked)
        }
    }
}
