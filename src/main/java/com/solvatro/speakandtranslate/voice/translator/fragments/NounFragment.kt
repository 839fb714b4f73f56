/*
 * Shows the first definition, example and synonyms of a looked-up word in three text views, with
 * buttons to copy, share or speak them. On attach the fragment registers with the hosting
 * DictionaryActivity, which delivers results through onNounDataReceived; that callback uses the
 * view binding, so it must not run before onCreateView. Missing or unreadable data is shown as the
 * localized no-data text, which the speaker buttons skip. Each created view gets its own TTS
 * instance.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapters.ViewPagerAdapter
import com.solvatro.speakandtranslate.voice.translator.databinding.FragmentNounBinding
import com.solvatro.speakandtranslate.voice.translator.interfaces.OnNounDataReceivedListener
import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.TTS
import com.solvatro.speakandtranslate.voice.translator.views.DictionaryActivity

class NounFragment : Fragment(), OnNounDataReceivedListener {
    private var adapter: ViewPagerAdapter? = null
    private lateinit var tts: TTS
    private lateinit var binding: FragmentNounBinding
    /**
     * The word from the last received data, used as the first line of makeString; empty until data
     * arrives.
     */
    private var word = ""
    var apiResponseList: List<DictionaryModelItem> = mutableListOf()
    /**
     * Set from the no_data string in onCreateView; it serves both as display text and as the
     * marker the speaker buttons compare against.
     */
    private var NO_DATA_TAG = ""
    /**
     * A host that is not a DictionaryActivity fails the cast, and a null activity fails on the !!
     * check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as DictionaryActivity?)!!.setNounDataListener(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNounBinding.inflate(layoutInflater, container, false)
        // When the view is recreated, the previous engine is destroyed before a new one is made,
        // so only one is held.
        if (::tts.isInitialized) tts.destroy()
        tts = TTS(requireContext())
        NO_DATA_TAG = requireActivity().resources.getString(R.string.no_data)
        with(binding) {
            btnCopy.setOnClickListener {
                val txt = makeString()
                Extensions.copyToClipboard(requireContext(), txt)
                Extensions.showToast(requireContext(), requireActivity().resources.getString(R.string.copied))
            }

            btnShare.setOnClickListener {
                Extensions.share(requireContext(), makeString())
            }

            // Speaks the text only when it is non-empty and not the no-data placeholder; the two
            // buttons below follow the same rule.
            speakerDef.setOnClickListener {
                var txt = txtDefNoun.text.toString()
                if(!TextUtils.isEmpty(txt)){
                   if(txt == NO_DATA_TAG){}else {
                     tts.play(txt)
                   }
                }
            }
            speakerExample.setOnClickListener {
                var txt = txtExampleNoun.text.toString()
                if(!TextUtils.isEmpty(txt)) {
                    if (txt == NO_DATA_TAG) {
                    } else {
                        tts.play(txt)
                    }
                }
            }
            speakerSynonyms.setOnClickListener {
                var txt =    txtSynonymsNoun.text.toString()
                if(!TextUtils.isEmpty(txt)) {
                    if (txt == NO_DATA_TAG) {
                    } else {
                        tts.play(txt)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onNounDataReceived(dataList: List<DictionaryModelItem>) {
       binding.apply {

           // Only the first item, its first meaning and that meaning's first definition are read;
           // an empty list at any level throws, and the catch below then shows the no-data text in
           // all three fields.
           try {
               word = dataList[0].word
               Log.d("TAG", word)

               txtDefNoun.text =
                   dataList[0].meanings[0].definitions[0].definition
               txtExampleNoun.text =
                   dataList[0].meanings[0].definitions[0].example
               txtSynonymsNoun.setText("")
               // Each synonym gets a trailing comma, so big and large give "big,large,".
               dataList[0].meanings[0].synonyms.forEach { s ->
                   txtSynonymsNoun.append("$s,")
               }
               // Whichever branch runs, an empty text ends up as the no-data text and a non-empty
               // one is kept; the same holds for example and synonyms below.
               if(txtDefNoun.text != "") {
                   if(txtDefNoun.text!!.isEmpty()){
                       txtDefNoun.text = NO_DATA_TAG
                   }
               }else{
                   txtDefNoun.text = NO_DATA_TAG
               }
               if(txtExampleNoun.text != "") {
                   if(txtExampleNoun.text!!.isEmpty()){
                       txtExampleNoun.text = NO_DATA_TAG
                   }
               }else{
                   txtExampleNoun.text = NO_DATA_TAG
               }
               if(txtSynonymsNoun.text != "") {
                   if(txtSynonymsNoun.text!!.isEmpty()){
                       txtSynonymsNoun.text = NO_DATA_TAG
                   }
               }else{
                   txtSynonymsNoun.text = NO_DATA_TAG
               }

           } catch (e: Exception) {
               txtDefNoun.text = NO_DATA_TAG
               txtExampleNoun.text = NO_DATA_TAG
               txtSynonymsNoun.text = NO_DATA_TAG
           }
       }
    }

    /**
     * Speech stops on pause and on stop. The engine is released with the next view or in onDestroy.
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
        tts.destroy()
    }
/**
 * Builds the text to copy or share, such as "run\nDefinition: ...\nExample: ... \nSynonyms: a,b,",
 * taking placeholder texts exactly as they are shown.
 */
private  fun makeString():String{
    val txt = StringBuilder()
    txt.append(word)
    txt.append("\nDefinition: ")
    txt.append(binding.txtDefNoun.text)
    txt.append("\nExample: ")
    txt.append(binding.txtExampleNoun.text)
    txt.append(" \nSynonyms: ")
    txt.append(binding.txtSynonymsNoun.text)
    return txt.toString()
}

}
