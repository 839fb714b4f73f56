/*
 * Shows a list of languages in a RecyclerView, lets the user narrow it by name, and reports taps
 * back to the host through the PassData callbacks. When a row is bound, the adapter reads the
 * chosen source and target names from SharedPreferenceHelper to decide which rows show a check
 * mark. A tap notifies the host and stores the tapped position under "position". The Filter builds
 * a subset of the constructor list and publishes it into languageFilterList, which filterList can
 * also replace directly. Every index used when binding refers to whichever list is current.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.LanguagesItemBinding
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.LanguagesEntity
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper

class SpinnerAdapter(
    private var context: Activity,
    private val itemList: List<LanguagesEntity>,
    private val interfaceContext: PassData,
    private val isRecent: Boolean,
    private val prefs: SharedPreferenceHelper,
    private val file: String

):RecyclerView.Adapter<SpinnerAdapter.MyViewHolder>(),Filterable {
    /**
     * Starts as the same object as itemList, so the caller must pass an ArrayList or construction
     * throws ClassCastException; filter results later replace it.
     */
    var languageFilterList=itemList as ArrayList<LanguagesEntity>

    /**
     * On every row tap the host receives sendData first, then alreadyExists, then addRecentItems
     * only if alreadyExists returned false, and isChecked last.
     */
    interface PassData {
        fun sendData(flag: String, name:String,code:String)
        fun addRecentItems(model: LanguagesEntity)
        fun isChecked(model: LanguagesEntity,position:Int)
        fun alreadyExists(language:String):Boolean
    }

    class MyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding by lazy { LanguagesItemBinding.bind(itemView) }
        val language: TextView =itemView.findViewById(R.id.languageName)
        val flag: ImageView =itemView.findViewById(R.id.languageFlag)
        val check: ImageView =itemView.findViewById(R.id.checked)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerAdapter.MyViewHolder {
        val inflater= LayoutInflater.from(parent.context)
        val  view=inflater.inflate(R.layout.languages_item,parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpinnerAdapter.MyViewHolder, position: Int) {
        val currentItem=languageFilterList[position]
        // The phrase picker marks the phrase pair, kept under its own keys.
        val keySuffix=if(file=="phrase_languages") "Phrase" else ""
        // With file "phrase_languages" this reads "name1Phrase" and "name2Phrase"; any other file
        // reads "name1" and "name2", falling back to English and French.
        val sourceLanguage=prefs.getString("name1$keySuffix","English")

        val targetLanguage=prefs.getString("name2$keySuffix","French")
        // Position saved by the last tap in any list that shares these prefs, or -1 if none has
        // been stored.
        var selectedItem=prefs.getInt("position",-1)
        if(selectedItem==position){
            selectedBg(holder)
        }else{
            defaultBg(holder)
        }
        // This runs after the position check, so the name match against the source or target
        // language decides whether the check mark ends up visible.
        if(currentItem.language==sourceLanguage || currentItem.language==targetLanguage){
            selectedBg(holder)
        }else{
            defaultBg(holder)
        }
        // A bad flag name only logs the exception, so the row still gets its text and click
        // listener.
        try {
            val flagResId= getDrawableId(context,currentItem.flag)
            holder.flag.setImageResource(flagResId)
        }catch (e:Exception){
            e.printStackTrace()
        }
        holder.language.text=currentItem.language
        holder.itemView.setOnClickListener{
            interfaceContext.sendData(currentItem.flag,currentItem.language,currentItem.code)
            if(!interfaceContext.alreadyExists(currentItem.language)){
                interfaceContext.addRecentItems(currentItem)
            }
            interfaceContext.isChecked(currentItem,position)
            // Redraws the row at the previously stored position and then the tapped row, so the
            // old row loses its mark through the name-based binding above.
            notifyItemChanged(selectedItem)
            selectedItem=position
            notifyItemChanged(selectedItem)
            // Persists the tap so later binds, including after filtering, read it back.
            prefs.putInt("position",selectedItem)
            holder.check.visibility= View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return languageFilterList.size
    }

    fun defaultBg(holder: MyViewHolder){
        holder.check.visibility=View.GONE
    }
    fun selectedBg(holder: MyViewHolder){
        holder.check.visibility=View.VISIBLE
    }

    /**
     * Replaces the shown rows without touching itemList, so a later empty filter brings back the
     * full constructor list.
     */
    fun filterList(filteredList:ArrayList<LanguagesEntity>){
        languageFilterList=filteredList
        notifyDataSetChanged()
    }
    /**
     * Resources.getIdentifier returns 0 when no drawable with this name exists in the app package.
     */
    private fun getDrawableId(context:Context,nameString:String):Int{
        return context.resources.getIdentifier(nameString,"drawable", context.applicationContext.packageName)
    }

    override fun getFilter(): Filter {
        return object:Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query publishes the original itemList object itself rather than a copy.
                val filtered = if (constraint.toString().isEmpty()) {
                    itemList as ArrayList<LanguagesEntity>
                } else {
                    val filteredList = ArrayList<LanguagesEntity>()
                    for(item in itemList){
                        // The match is case-sensitive and may fall anywhere in the name, so "man"
                        // matches "German" but "ger" does not.
                        if(item.language.contains(constraint.toString())){
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread after performFiltering, so the list swap and refresh
                // happen where RecyclerView expects them.
                languageFilterList=results?.values as ArrayList<LanguagesEntity>
                notifyDataSetChanged()
            }

        }

    }
}
