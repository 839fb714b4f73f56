/*
 * Shows saved speak-translation entries and routes each row's share, copy, speak, delete and
 * bookmark buttons to a listener the host assigns. The caller fills the adapter through setData,
 * which replaces the entry list, and optionally the list of bookmarked ids, then redraws every
 * row. onBindViewHolder picks which buttons to show from the entry's id and from whether that id
 * is in the bookmarked list. Each click forwards the bound entry, or one of its texts, to the
 * listener. getItemViewType decides which row layout onCreateViewHolder inflates.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemSpeakTranslatorOriginalTextBinding
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemSpeakTranslatorTranslatedTextBinding
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showToast

class SpeakTranslatorAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var currentItemOrg: SpeakTranslatorEntity? = null
    /**
     * Every click handler calls through this with !!, so it must be set before the user taps any
     * button, or the tap throws.
     */
    var speakTranslationsAdapterListeners: SpeakTranslationsAdapterListeners? = null
    /**
     * View-type values returned by getItemViewType and matched in onCreateViewHolder to pick the
     * row layout; any other value throws IllegalArgumentException.
     */
    private val viewTypeOriginal = 1
    private val viewTypeTranslated = 2
    private var originalText = ""
    /**
     * Backing list for getItemCount and onBindViewHolder; setData clears and refills it in place
     * rather than replacing the object.
     */
    private val getAllSpeakTranslations: MutableList<SpeakTranslatorEntity> = mutableListOf()
    /**
     * Ids of entries shown as bookmarked. onBindViewHolder checks membership with contains, which
     * scans the list, and only the two-argument setData replaces it.
     */
    private val getAllIds: MutableList<Int> = mutableListOf()


    /**
     * One holder type serves both layouts; onBindViewHolder tells them apart by the runtime class
     * of binding.
     */
    class MyViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface SpeakTranslationsAdapterListeners {

        fun addToFavorite(currentItem: SpeakTranslatorEntity)
        fun removeFavorite(currentItem: SpeakTranslatorEntity)
        fun speakTranslation(translatedText: String, langCode: String)
        fun shareTranslation(translatedText: String)
        fun copyTranslation(translatedText: String)
        // size is the entry count at the moment of the tap, before any removal.
        fun deleteTranslation(currentItem: SpeakTranslatorEntity, size: Int)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeOriginal -> {
                MyViewHolder(
                    SingleItemSpeakTranslatorOriginalTextBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            viewTypeTranslated -> {
                MyViewHolder(
                    SingleItemSpeakTranslatorTranslatedTextBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> throw IllegalArgumentException("Invalid View Type")

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getAllSpeakTranslations[position]
        when (holder) {
            is MyViewHolder -> {
                when (holder.binding) {
                    is SingleItemSpeakTranslatorOriginalTextBinding -> {
                        if (currentItem.id == 0) holder.binding.btnDel.visibility = View.GONE
                        holder.binding.txtOriginal.text = currentItem.translation_text
                        originalText = currentItem.original_text
                        holder.binding.txtTranslated.text = currentItem.translation_text
                        currentItemOrg = currentItem
                        holder.binding.btnShare.setOnClickListener {
                            speakTranslationsAdapterListeners!!.shareTranslation(currentItem.original_text)
                        }
                        holder.binding.btnCopy.setOnClickListener {
                            speakTranslationsAdapterListeners!!.copyTranslation(currentItem.original_text)
                        }
                        holder.binding.btnSpeaker.setOnClickListener {
                            speakTranslationsAdapterListeners!!.speakTranslation(currentItem.original_text, currentItem.targetLanguageCode)

                        }
                    }

                    is SingleItemSpeakTranslatorTranslatedTextBinding -> {
                        // An id of 0 marks an entry with no delete or bookmark controls; both are
                        // hidden for it further down.
                        if (currentItem.id == 0) holder.binding.btnDel.beGone()
                        holder.binding.txtOriginal.text = currentItem.original_text


                        holder.binding.btnShare.setOnClickListener {
                            speakTranslationsAdapterListeners!!.shareTranslation(currentItem.original_text)

                        }
                        holder.binding.btnCopy.setOnClickListener {
                            speakTranslationsAdapterListeners!!.copyTranslation(currentItem.original_text)

                        }
                        holder.binding.btnSpeaker.setOnClickListener {
                            // This speaker reads the original text in the source language, while
                            // btnSpeakerTranslated reads the translation in the target language.
                            speakTranslationsAdapterListeners!!.speakTranslation(currentItem.original_text, currentItem.sourceLanguageCode)

                        }

                        // Bookmark functionality
                        if (currentItem.id == 0) {
                            holder.binding.btnBookmark.beGone()
                            holder.binding.btnDel.beGone()
                        } else {
                            // Made visible again explicitly because a recycled holder may have had
                            // it hidden for an id-0 entry.
                            holder.binding.btnDel.beVisible()
                        }

                        // Both branches set both icons, because a recycled holder may still show
                        // the previous row's bookmark state; an unsaved row keeps no bookmark.
                        if (getAllIds.contains(currentItem.id)) {
                            holder.binding.btnBookmark.beGone()
                            holder.binding.bookMarked.beVisible()

                        } else {
                            holder.binding.bookMarked.beGone()
                            // Id-0 entries keep both bookmark icons hidden, matching the branch
                            // above.
                            if (currentItem.id != 0) holder.binding.btnBookmark.beVisible()
                        }


                        holder.binding.txtTranslated.text = currentItem.translation_text
                        // Listeners for components
                        holder.binding.btnDelTranslated.setOnClickListener {
                            // Example: with three rows loaded, tapping delete on any row passes
                            // size 3. The list here is not changed, so the row stays until setData
                            // supplies a new list.
                            speakTranslationsAdapterListeners!!.deleteTranslation(currentItem, getAllSpeakTranslations.size)

                        }

                        holder.binding.btnShareTranslated.setOnClickListener {
                            speakTranslationsAdapterListeners!!.shareTranslation(currentItem.translation_text)

                        }
                        holder.binding.btnCopyTranslated.setOnClickListener {
                            speakTranslationsAdapterListeners!!.copyTranslation(currentItem.translation_text)

                        }
                        holder.binding.btnSpeakerTranslated.setOnClickListener {
                            speakTranslationsAdapterListeners!!.speakTranslation(currentItem.translation_text, currentItem.targetLanguageCode)

                        }

                        // Bookmark functionality

                        holder.binding.btnBookmark.setOnClickListener {
                            // The toast and the icon swap happen right away. getAllIds is not
                            // updated here, so the bookmark state on later binds comes from the
                            // next two-argument setData call.
                            val msg = context.getString(R.string.add_fav)
                            showToast(context, msg)
                            //>> Insert this data into Favorites
                            speakTranslationsAdapterListeners!!.addToFavorite(currentItem)

                            holder.binding.btnBookmark.beGone()
                            holder.binding.bookMarked.beVisible()


                        }


                        holder.binding.bookMarked.setOnClickListener {
                            // Mirrors the bookmark click in reverse: the listener gets the entry
                            // and the icons swap back, without touching getAllIds.
                            speakTranslationsAdapterListeners!!.removeFavorite(currentItem)
                            holder.binding.bookMarked.beGone()
                            holder.binding.btnBookmark.beVisible()

                        }

                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return getAllSpeakTranslations.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns viewTypeTranslated for every position, so onCreateViewHolder inflates the
        // translated-text layout for each row.
        return viewTypeTranslated
    }


    fun setData(list: List<SpeakTranslatorEntity>, idsList: List<Int>) {
        getAllSpeakTranslations.clear()
        getAllSpeakTranslations.addAll(list)
        getAllIds.clear()
        getAllIds.addAll(idsList)
        // Redraws every row, since no per-item change information is computed.
        notifyDataSetChanged()
    }

    /**
     * Replaces only the entries. The bookmarked ids from the last two-argument call stay in
     * effect, so an entry keeps its bookmark icon if its id is still listed.
     */
    fun setData(list: List<SpeakTranslatorEntity>) {
        getAllSpeakTranslations.clear()
        getAllSpeakTranslations.addAll(list)
        notifyDataSetChanged()
    }

}
