/*
 * Displays phrase categories as clickable rows, one per entry in the fixed list passed to the
 * constructor. onCreateViewHolder inflates the row layout. onBindViewHolder sets the category text
 * and a click handler. A tap passes the item's drawable value, its category text and its row
 * position to the listener the host assigns.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemPhrasesCategoriesBinding
import com.solvatro.speakandtranslate.voice.translator.models.Categories

class PhrasesCategoriesAdapter(private val categories: List<Categories>) :
    RecyclerView.Adapter<PhrasesCategoriesAdapter.CategoriesViewHolder>() {
    /**
     * Must be assigned before any row is tapped, because the click handler dereferences it with !!
     * and a null value throws on the first click.
     */
    var phrasesCategoriesAdapterListeners: PhrasesCategoriesAdapterListeners? = null

    interface PhrasesCategoriesAdapterListeners {
        fun openDetailsActivity(fileName: String, header: String, place: Int)

    }

    class CategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound lazily on first access, so each holder calls bind once and reuses the result
         * whenever it is recycled.
         */
        val binding: SingleItemPhrasesCategoriesBinding by lazy {
            SingleItemPhrasesCategoriesBinding.bind(itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_item_phrases_categories, parent, false)
        return CategoriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val currentItem = categories[position]
        holder.binding.textPhrasesCategories.text = currentItem.category
        holder.itemView.setOnClickListener {
            Log.d("TAG CURRENTITEM", currentItem.drawable)
            phrasesCategoriesAdapterListeners!!.openDetailsActivity(currentItem.drawable, currentItem.category, position)
        }
    }

    override fun getItemCount() = categories.size

}
