/*
 * Shows the definition, example and antonyms from the meaning at index 2 of the first dictionary
 * entry, and offers copy, share and read-aloud actions on that text. On attach the fragment
 * registers itself with DictionaryActivity, which then pushes lookup results through
 * onInterjectionDataReceived. That callback writes straight into the bound views, so it relies on
 * onCreateView having already run. Any field that ends up empty is replaced by the localized "no
 * data" text. The speaker buttons skip that placeholder, and the TTS engine is stopped when the
 * fragment pauses or stops and released when it is destroyed.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentInterjectionBinding
import com.solvatro.speakandtranslate.voice.translator.interfaces.OnInterjectionDataReceivedListener
import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.copyToClipboard
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.share
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.views.DictionaryActivity

class InterjectionFragment : Fragment(), OnInterjectionDataReceivedListener {

    private var word: String = ""
    /**
     * Filled from R.string.no_data in onCreateView. The speaker handlers compare against it so the
     * placeholder text is never spoken.
     */
    private var NO_DATA_TAG = ""
    private lateinit var binding: FragmentInterjectionBinding
    private lateinit var tts: TTS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as DictionaryActivity).setInterjectionDataListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInterjectionBinding.inflate(layoutInflater, container, false)

        // When the view is created again, the previous TTS engine is released before a new one
        // replaces it.
        if (::tts.isInitialized) tts.destroy()
        tts = TTS(requireContext())

        NO_DATA_TAG = requireActivity().resources.getString(R.string.no_data)

        // Copy and share both send the combined text from makeString, not a single field.
        binding.btnCopy.safeClickListener {
            copyToClipboard(requireContext(), makeString())
            showToast(requireContext(), requireActivity().resources.getString(R.string.copied))
        }

        binding.btnShare.safeClickListener {
            share(requireContext(), makeString())
        }

        binding.speakerDef.setOnClickListener {
            val text = binding.txtDefInterjection.text.toString()
            if (!TextUtils.isEmpty(text) && text != NO_DATA_TAG) {
                tts.play(text)
            }
        }
        binding.speakerExample.setOnClickListener {
            val text = binding.txtExampleInterjection.text.toString()
            if (!TextUtils.isEmpty(text) && text != NO_DATA_TAG) {
                tts.play(text)
            }
        }
        // This speaker reads the field that onInterjectionDataReceived fills from the antonyms
        // list.
        binding.speakerSynonyms.setOnClickListener {
            val text = binding.txtAntonymsInterjection.text.toString()
            if (!TextUtils.isEmpty(text) && text != NO_DATA_TAG) {
                tts.play(text)
            }
        }

        return binding.root
    }

    override fun onInterjectionDataReceived(dataList: List<DictionaryModelItem>) {
        try {
            // Every index is fixed. An entry with only two meanings, or a meaning with no
            // definitions, throws here, and the catch block sets all three fields to NO_DATA_TAG.
            word = dataList[0].word
            binding.txtDefInterjection.setText(dataList[0].meanings[2].definitions[0].definition)
            binding.txtExampleInterjection.setText(dataList[0].meanings[2].definitions[0].example)
            binding.txtAntonymsInterjection.setText("")
            // Each antonym gets a trailing comma, so ["ugh", "bah"] shows as "ugh,bah,".
            for (i in dataList[0].meanings[2].antonyms) {
                binding.txtAntonymsInterjection.append("$i,")
            }
            // The empty if-branches keep filled text as it is. Only an empty field falls through
            // to the placeholder.
            if (binding.txtDefInterjection.text != "" && binding.txtDefInterjection.text.isNotEmpty()) {
            } else {
                binding.txtDefInterjection.setText(NO_DATA_TAG)
            }
            if (binding.txtExampleInterjection.text != "" && binding.txtExampleInterjection.text.isNotEmpty()) {
            } else {
                binding.txtExampleInterjection.setText(NO_DATA_TAG)
            }
            if (binding.txtAntonymsInterjection.text != "" && binding.txtAntonymsInterjection.text.isNotEmpty()) {
            } else {
                binding.txtAntonymsInterjection.setText(NO_DATA_TAG)
            }
        } catch (e: Exception) {
            binding.txtDefInterjection.setText(NO_DATA_TAG)
            binding.txtExampleInterjection.setText(NO_DATA_TAG)
            binding.txtAntonymsInterjection.setText(NO_DATA_TAG)
        }
    }


    /**
     * Speech is stopped in both onPause and onStop. The engine is released with the next view or in
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        tts.stop()
    }

    override fun onStop() {
        super.onStop()
        tts.stop()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the engine for good. After this, tts must not be used again.
        tts.destroy()
    }

    /**
     * For the word "oh" this yields "oh\nDefinition: …\nExample: … \nSynonyms: …", where the last
     * label carries the antonyms field text.
     */
    private fun makeString(): String {
        return word + "\nDefinition: " + binding.txtDefInterjection.text + "\nExample: " +
                binding.txtExampleInterjection.text + " \nSynonyms: " + binding.txtAntonymsInterjection.text
    }

}
