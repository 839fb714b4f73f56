/*
 * Shows a searchable list of languages in a RecyclerView, with a native ad block in the first row
 * unless the list shows recent languages, and a check mark on the row whose position is stored in
 * SharedPref. The rows drawn come from languageFilterList, which starts as itemList and is swapped
 * out by getFilter or filterList, each of which redraws every row. A row click reports the
 * language through passData, stores the row's position and rebinds the old and new checked rows.
 * The stored value is compared with positions in whichever list is currently shown.
 */
package com.solvatro.speakandtranslate.voice.translator.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.currentNativeAd
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref
import com.solvatro.speakandtranslate.voice.translator.isInternetOn
import com.solvatro.speakandtranslate.voice.translator.models.SpinnerModel
import com.solvatro.speakandtranslate.voice.translator.showLoadedAd

class SpinnerAdapter(
    private var context: Activity,
    private val itemList: List<SpinnerModel>,
    private val interfaceContext: passData,
    private val isRecent: Boolean,
    private val prefs: SharedPref
) : RecyclerView.Adapter<SpinnerAdapter.MyViewHolder>(), Filterable {


    /**
     * Rows actually drawn; getItemCount and onBindViewHolder read only this list, while itemList
     * stays the full source for filtering.
     */
    var languageFilterList = ArrayList<SpinnerModel>()

    init {
        // The constructor list is used as the same object, so at runtime it must be an ArrayList
        // or this cast throws ClassCastException.
        languageFilterList = itemList as ArrayList<SpinnerModel>
    }

    /**
     * Looks up each row's views once; the ad container and shimmer are found inside the ad layout,
     * not the row root.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val language: TextView = itemView.findViewById(R.id.languageName)
        val flag: ImageView = itemView.findViewById(R.id.languageFlag)
        val check: ImageView = itemView.findViewById(R.id.checked)
        val nativeAd: ConstraintLayout = itemView.findViewById(R.id.languagesSmallNative)
        val container: FrameLayout = nativeAd.findViewById(R.id.adFrame)
        val shimmer: ShimmerFrameLayout = nativeAd.findViewById(R.id.shimmerContainerSetting)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(inflater.inflate(R.layout.languages_item, parent, false))
    }


    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val items = languageFilterList[position]

        // Holders are recycled, so the else branch must hide the ad block again on every other
        // row. If currentNativeAd is null, the block stays visible with nothing loaded into it.
        if (position == 0 && !isRecent) {
            holder.nativeAd.visibility = View.VISIBLE
            if (currentNativeAd != null) {
                // Offline, both the loading shimmer and the ad frame are hidden, leaving only the
                // empty ad layout.
                if (context.isInternetOn()) {
                    context.showLoadedAd(holder.shimmer, currentNativeAd!!, holder.container, true)
                } else {
                    holder.shimmer.visibility = View.GONE
                    holder.container.visibility = View.GONE
                }
            }
        } else {
            holder.nativeAd.visibility = View.GONE
        }


        // Read again on every bind, so only the row whose position equals the stored value shows
        // the check; with 3 stored, only row 3 does.
        var selectedItem = prefs.getInt()
        if (selectedItem == position) {
            selectedBg(holder)
        } else {
            defaultBg(holder)
        }

        holder.flag.setImageResource(getDrawableId(context, items.flag))
        holder.language.text = items.language


        // On click the steps run in this order: send the language, add it to recents if it is not
        // already there, report the check, then move the stored selection.
        holder.itemView.setOnClickListener {
            interfaceContext.sendData(items.flag, items.language, items.code)
            if (!interfaceContext.alreadyExists(items.language)) {
                interfaceContext.addRecentItems(items)
            }
            interfaceContext.isChecked(items, position)
            // notifyItemChanged only schedules a rebind, so by the time rows 2 and 5 (old 2,
            // clicked 5) are redrawn, prefs already holds 5 and row 2 hides its check.
            notifyItemChanged(selectedItem)
            selectedItem = position
            notifyItemChanged(selectedItem)
            prefs.setInt(selectedItem)
            // Shows the check on the clicked row right away, without waiting for its rebind.
            holder.check.visibility = View.VISIBLE

        }


    }


    override fun getItemCount(): Int = languageFilterList.size

    /**
     * Finds a drawable by the name stored in the model; getIdentifier returns 0 when no drawable
     * has that name.
     */
    private fun getDrawableId(context: Context, nameString: String): Int {
        return context.resources.getIdentifier(
            nameString,
            "drawable",
            context.applicationContext.packageName
        )
    }

    fun defaultBg(holder: MyViewHolder) {
        holder.check.visibility = View.GONE
    }

    fun selectedBg(holder: MyViewHolder) {
        holder.check.visibility = View.VISIBLE
    }

    override fun getFilter(): Filter {

        return object : Filter() {

            /**
             * An empty query returns the full list; otherwise keeps rows whose language name
             * contains the query exactly, so "Eng" matches "English" but "eng" does not.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered = if (constraint.toString().isEmpty()) {
                    itemList as ArrayList<SpinnerModel>
                } else {
                    val filterResult = ArrayList<SpinnerModel>()
                    for (row in itemList) {
                        if (row.language.contains(constraint.toString())) {
                            filterResult.add(row)
                        }
                    }
                    filterResult

                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Runs on the main thread after filtering and replaces the shown list, so every row is
             * redrawn and the stored position now refers to the filtered order.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                languageFilterList = results?.values as ArrayList<SpinnerModel>
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Callbacks the owning screen implements; a row click calls sendData, then alreadyExists, then
     * addRecentItems only when that returns false, then isChecked.
     */
    interface passData {
        fun sendData(flag: String, name: String, code: String)
        fun isChecked(model: SpinnerModel, position: Int)
        fun addRecentItems(model: SpinnerModel)
        fun alreadyExists(language: String): Boolean
    }


    /**
     * Lets the caller supply an already filtered list instead of using getFilter; the list is
     * shown as given.
     */
    fun filterList(filteredList: ArrayList<SpinnerModel>) {
        languageFilterList = filteredList
        notifyDataSetChanged()
    }

}
