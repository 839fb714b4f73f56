/*
 * Displays the saved favorite translations in a RecyclerView, each row showing the original and
 * translated text with share, copy, speak and bookmark buttons. The caller pushes rows in through
 * setData, which replaces the whole backing list and redraws every row. onBindViewHolder reads
 * from that same list and getItemCount reports its size, so nothing shows until setData has run.
 * Button taps are not handled here but forwarded to whatever FavoriteTranslationsAdapterListeners
 * is assigned; while it is null, taps do nothing.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemFavoriteBinding
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity

class FavoriteTranslationsAdapter(
    private val viewModel: TranslationViewModel
) : RecyclerView.Adapter<FavoriteTranslationsAdapter.FavoriteTranslationsViewHolder>() {
    /**
     * Adapter-owned copy of the rows: setData refills it instead of keeping the caller's list, so
     * later changes to that list are not seen until setData is called again.
     */
    private val getAllFavoriteTranslations = mutableListOf<FavoriteEntity>()
    var favoriteTranslationsAdapterListeners: FavoriteTranslationsAdapterListeners? = null

    class FavoriteTranslationsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Bound lazily on first access, so each holder binds its inflated view once and reuses
         * that binding on every later bind.
         */
        val binding: SingleItemFavoriteBinding by lazy {
            SingleItemFavoriteBinding.bind(itemView)
        }
    }

    interface FavoriteTranslationsAdapterListeners {
        fun shareTranslation(translatedText: String)
        fun copyTranslation(translatedText: String)
        fun speakTranslation(translatedText: String, langCode: String)
        /**
         * Receives the entity together with the adapter position captured when the row was last
         * bound.
         */
        fun deleteTranslation(
            translationEntity: FavoriteEntity,
            position: Int
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FavoriteEntity>) {
        // Clearing before adding means an empty input leaves the adapter with zero rows; the full
        // notify redraws everything because no per-item diff is computed.
        getAllFavoriteTranslations.clear()
        getAllFavoriteTranslations.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteTranslationsViewHolder {
        return FavoriteTranslationsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_item_favorite,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: FavoriteTranslationsViewHolder,
        position: Int
    ) {
        val current = getAllFavoriteTranslations[position]
        holder.binding.apply {
            textOriginal.text = current.original_text
            textTranslated.text = current.translated_text
            // Each listener captures current at bind time, and a recycled holder gets new
            // listeners on every bind that replace those of the row it showed before.
            btnShare.setOnClickListener {
                favoriteTranslationsAdapterListeners?.shareTranslation(current.translated_text)
            }
            btnCopy.setOnClickListener {
                favoriteTranslationsAdapterListeners?.copyTranslation(current.translated_text)
            }
            btnSpeaker.setOnClickListener {
                favoriteTranslationsAdapterListeners?.speakTranslation(
                    current.translated_text,
                    current.languageCode
                )
            }
            // On a favorite row the bookmark button routes to deleteTranslation, passing the bound
            // position so the listener can remove that row.
            btnBookmark.setOnClickListener {
                favoriteTranslationsAdapterListeners?.deleteTranslation(current, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return getAllFavoriteTranslations.size
    }
}
