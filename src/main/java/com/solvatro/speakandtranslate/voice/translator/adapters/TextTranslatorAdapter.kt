/*
 * Shows saved translations in a RecyclerView and forwards each row's delete, share, copy, speak
 * and bookmark taps to a TextTranslationsAdapterListeners set by the host. The host supplies rows
 * through setData, optionally with a list of ids whose presence marks a row as bookmarked.
 * Bookmark taps flip the two bookmark views immediately instead of waiting for new data. Positions
 * handed to listeners are the ones captured when the row was bound.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemTexttranslatorBinding
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible

class TextTranslatorAdapter(
    private val viewModel: TranslationViewModel
) : RecyclerView.Adapter<TextTranslatorAdapter.ViewHolder>() {

    /**
     * Backing rows, mutated in place by setData so the reference never changes.
     */
    private var getAllTranslations = mutableListOf<TranslationEntity>()
    /**
     * Ids of bookmarked rows; a row counts as bookmarked only if its id appears here.
     */
    private var getAllIds = mutableListOf<Int>()
    /**
     * Must be set before the user taps delete or the filled bookmark, because those handlers use
     * !! and throw if it is null.
     */
    var textTranslationsAdapterListeners: TextTranslationsAdapterListeners? = null

    interface TextTranslationsAdapterListeners {
        fun deleteTranslation(translationEntity: TranslationEntity, position: Int)
        fun shareTranslation(translatedText: String)
        fun addToFavorite(translationEntity: TranslationEntity, position: Int)
        fun removeFavorite(currentItem: TranslationEntity)
        fun copyTranslation(translatedText: String)
        fun speakTranslation(translatedText: String, langCode: String)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by lazy { SingleItemTexttranslatorBinding.bind(itemView) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.single_item_texttranslator, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getAllTranslations[position]
        // Both branches set both views, so a recycled holder never keeps the previous row's
        // bookmark state.
        if (getAllIds.contains(currentItem.id)) {
            holder.binding.btnBookmark.beGone()
            holder.binding.bookmarked.beVisible()
        } else {
            holder.binding.btnBookmark.beVisible()
            holder.binding.bookmarked.beGone()

        }
        // A row with id 0 loses both delete and bookmark; the else branch restores only delete,
        // leaving bookmark as the id check above set it.
        if (currentItem.id == 0) {
            holder.binding.btnDel.visibility = View.GONE
            holder.binding.btnBookmark.visibility = View.GONE
        } else {
            holder.binding.btnDel.visibility = View.VISIBLE
        }

        holder.binding.apply {
            textTranslation.text = currentItem.translated_text
            btnDel.setOnClickListener {
                // The bind-time position is passed on, so it can be stale if rows moved without a
                // rebind.
                textTranslationsAdapterListeners!!.deleteTranslation(currentItem, position)
            }
            btnShare.setOnClickListener {
                textTranslationsAdapterListeners?.shareTranslation(currentItem.translated_text)
            }
            btnCopy.setOnClickListener {
                textTranslationsAdapterListeners?.copyTranslation(currentItem.translated_text)
            }
            btnSpeaker.setOnClickListener {
                textTranslationsAdapterListeners?.speakTranslation(
                    currentItem.translated_text,
                    currentItem.targetLanguageCode
                )
            }
            // Hiding the outline and showing the filled icon here gives instant feedback, but the
            // state survives a rebind only if the next setData includes this id.
            btnBookmark.setOnClickListener {
                textTranslationsAdapterListeners?.addToFavorite(currentItem, position)
                btnBookmark.beGone()
                bookmarked.beVisible()

            }
            bookmarked.setOnClickListener {
                textTranslationsAdapterListeners!!.removeFavorite(currentItem)
                bookmarked.beGone()
                btnBookmark.beVisible()

            }
        }
    }

    override fun getItemCount(): Int {
        return getAllTranslations.size
    }

    /**
     * Replaces both rows and bookmarked ids, then redraws everything.
     */
    fun setData(list: List<TranslationEntity>, idsList: List<Int>) {
        getAllTranslations.clear()
        getAllTranslations.addAll(list)
        getAllIds.clear()
        getAllIds.addAll(idsList)
        notifyDataSetChanged()
    }

    /**
     * Leaves getAllIds unchanged, so bookmark marks from the previous two-argument call still
     * apply to matching ids.
     */
    fun setData(list: List<TranslationEntity>) {
        getAllTranslations.clear()
        getAllTranslations.addAll(list)
        notifyDataSetChanged()
    }

}
