/*
 * Shows the verb sense of a dictionary lookup and lets the user copy, share or hear it. The host
 * activity registers this fragment on attach and later pushes results to onVerbDataReceived, which
 * fills three text views. onCreateView must run first, because it creates the binding, the TTS
 * player and the placeholder text. Copy and share read back whatever the views currently show.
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
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentVerbBinding
import com.solvatro.speakandtranslate.voice.translator.interfaces.OnVerbDataReceivedListener
import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.views.DictionaryActivity

class VerbFragment : Fragment(), OnVerbDataReceivedListener {

    private lateinit var binding: FragmentVerbBinding
    private lateinit var tts: TTS
    private var dataList: List<DictionaryModelItem> = ArrayList()
    private var word: String = ""

    private var NO_DATA_TAG: String = ""

    /**
     * The host must be a DictionaryActivity, since the cast throws otherwise. Registering here is
     * what lets the activity push verb results to this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as DictionaryActivity).setVerbDataListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerbBinding.inflate(layoutInflater, container, false)

        // A recreated view would otherwise leave the previous player unreleased, so it is
        // destroyed before a new one replaces it.
        if (::tts.isInitialized) tts.destroy()
        tts = TTS(requireContext())

        // This is loaded here because it needs a Context. The speaker checks and
        // onVerbDataReceived compare field text against it.
        NO_DATA_TAG = requireContext().getString(R.string.no_data)

        binding.btnCopy.setOnClickListener {
            Extensions.copyToClipboard(requireContext(), makeString())
            Extensions.showToast(requireContext(), requireContext().getString(R.string.copied))
        }

        binding.btnShare.setOnClickListener {
            Extensions.share(requireContext(), makeString())
        }

        // Each speaker button speaks its field only when it holds real content, not blank text or
        // the placeholder.
        binding.speakerDef.setOnClickListener {
            val s = binding.txtDefVerb.text.toString()
            if (!TextUtils.isEmpty(s) && s != NO_DATA_TAG)
                tts.play(s)
        }

        binding.speakerExample.setOnClickListener {
            val s = binding.txtExampleVerb.text.toString()
            if (!TextUtils.isEmpty(s) && s != NO_DATA_TAG)
                tts.play(s)
        }

        binding.speakerSynonyms.setOnClickListener {
            val s = binding.txtSynonymsVerb.text.toString()
            if (!TextUtils.isEmpty(s) && s != NO_DATA_TAG)
                tts.play(s)
        }

        return binding.root
    }

    /**
     * Only dataList[0].meanings[1] is read, which is the second meaning of the first entry. Any
     * missing index, such as a word with one meaning, throws, and the catch then shows the
     * placeholder in all three fields.
     */
    override fun onVerbDataReceived(dataList: List<DictionaryModelItem>) {
        try {
            word = dataList[0].word
            binding.txtDefVerb.text = dataList[0].meanings[1].definitions[0].definition
            binding.txtExampleVerb.text = dataList[0].meanings[1].definitions[0].example

            binding.txtSynonymsVerb.text = ""
            // Each synonym gets a trailing comma, so [run, go] shows as "run,go," with the last
            // comma kept.
            for (s in dataList[0].meanings[1].synonyms) {
                binding.txtSynonymsVerb.append("$s,")
            }

            // Whichever branch is taken, a field whose text is empty ends up showing the
            // placeholder.
            if (binding.txtDefVerb.text != "") {
                if (binding.txtDefVerb.text.isEmpty())
                    binding.txtDefVerb.text = NO_DATA_TAG
            } else
                binding.txtDefVerb.text = NO_DATA_TAG

            if (binding.txtExampleVerb.text != "") {
                if (binding.txtExampleVerb.text.isEmpty())
                    binding.txtExampleVerb.text = NO_DATA_TAG
            } else
                binding.txtExampleVerb.text = NO_DATA_TAG

            if (binding.txtSynonymsVerb.text != "") {
                if (binding.txtSynonymsVerb.text.isEmpty())
                    binding.txtSynonymsVerb.text = NO_DATA_TAG
            } else
                binding.txtSynonymsVerb.text = NO_DATA_TAG

        } catch (e: Exception) {
            binding.txtDefVerb.text = NO_DATA_TAG
            binding.txtExampleVerb.text = NO_DATA_TAG
            binding.txtSynonymsVerb.text = NO_DATA_TAG
        }
    }

    /**
     * Speech stops whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        tts.stop()
    }

    override fun onStop() {
        super.onStop()
        tts.stop()
    }


    /**
     * The TTS created in the last onCreateView is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        tts.destroy()
    }

    /**
     * This is built from the views' current text, so copied or shared output includes any
     * placeholders. It gives the word line followed by Definition, Example and Synonyms lines.
     */
    private fun makeString(): String {
        return word + "\nDefinition: " + binding.txtDefVerb.text + "\nExample: " + binding.txtExampleVerb.text + " \nSynonyms: " + binding.txtSynonymsVerb.text
    }
}
