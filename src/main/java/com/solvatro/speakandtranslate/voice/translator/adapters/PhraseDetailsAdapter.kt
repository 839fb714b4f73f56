/*
 * Lists the phrases of one category as source and target pairs from the list given at
 * construction, with copy and speak buttons on each row. Neither button acts here: each forwards
 * the row's sourceText and targetTex to the assigned PhrasesCategoryDetailsAdapterListeners. Copy
 * is skipped while no listener is set, whereas speak calls the listener with !! and so needs one
 * assigned before the user taps.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemPhrasesDetailsBinding
import com.solvatro.speakandtranslate.voice.translator.models.CategoryDetails

/**
 * The list is held as given, so the row count always equals detailsList.size and rows show its
 * entries in order.
 */
class PhraseDetailsAdapter(
    private val detailsList: List<CategoryDetails>
) : RecyclerView.Adapter<PhraseDetailsAdapter.PhraseDetailsViewHolder>() {

    var phrasesCategoryDetailsAdapterListeners: PhrasesCategoryDetailsAdapterListeners? = null

    interface PhrasesCategoryDetailsAdapterListeners {
        fun speakPhrase(
            sourceText: String,
            targetText: String
        )

        fun copyPhrase(
            sourceText: String,
            targetText: String
        )
    }

    class PhraseDetailsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Bound lazily on first access, so each holder reuses one binding across rebinds.
         */
        val binding: SingleItemPhrasesDetailsBinding by lazy {
            SingleItemPhrasesDetailsBinding.bind(itemView)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhraseDetailsViewHolder {
        return PhraseDetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_item_phrases_details,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PhraseDetailsViewHolder,
        position: Int
    ) {
        val current = detailsList[position]
        holder.binding.apply {
            txtSource.text = current.sourceText
            txtTarget.text = current.targetTex
            // Both listeners capture current at bind time, so a recycled holder's buttons act on
            // the phrase it shows now.
            btnCopy.setOnClickListener {
                phrasesCategoryDetailsAdapterListeners?.copyPhrase(
                    current.sourceText,
                    current.targetTex
                )
            }
            btnSpeaker.setOnClickListener {
                phrasesCategoryDetailsAdapterListeners!!.speakPhrase(
                    current.sourceText,
                    current.targetTex
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return detailsList.size
    }
}
