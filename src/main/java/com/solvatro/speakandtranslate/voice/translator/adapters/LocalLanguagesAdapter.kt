/*
 * Shows the selectable languages with flag, name and native name, marking the one whose code
 * matches the "selectedLocaleCode" preference. Tapping a row writes that code through
 * SharedPreferenceHelper, updates the isSelected flags via selectItem, stores the position under
 * "pos" and redraws the list. Every rebind then reads the preference again to decide which
 * indicator is visible. The languages list comes from the caller, and its isSelected flags are
 * changed in place, so the caller sees those changes too.
 */
package com.solvatro.speakandtranslate.voice.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.SingleItemLocalLanguagesBinding
import com.solvatro.speakandtranslate.voice.translator.models.LocalLanguagesModel
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.SelectLanguageActivity

class LocalLanguagesAdapter(
    private val activity: SelectLanguageActivity,
    private val languages: List<LocalLanguagesModel>,
    private val sharedPreferenceHelper: SharedPreferenceHelper
) :
    RecyclerView.Adapter<LocalLanguagesAdapter.myViewHolder>() {
    /**
     * Index of the row last marked selected by a tap in this adapter instance; -1 means none yet,
     * so selectItem has no earlier row to clear.
     */
    private var selectedItemPosition: Int = -1
    var localLanguagesAdapterListeners: LocalLanguagesAdapterListeners? = null

    class myViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: SingleItemLocalLanguagesBinding by lazy {
            SingleItemLocalLanguagesBinding.bind(itemView)
        }
    }

    interface LocalLanguagesAdapterListeners {
        fun selectLanguage(languageName: String, languageCode: String, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): myViewHolder {
        return myViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_item_local_languages,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: myViewHolder, position: Int) {
        val model = languages[position]

        holder.binding.apply {
            imgFlag.setImageResource(model.flag)
            textLanguage.setText(model.language_name)
            nativeName.setText(model.native_name)

            // The isSelected flag sets the indicators first; the preference check that follows
            // sets them again, so with no saved code only a row whose language_code is "en" ends
            // up showing as selected.
            if (model.isSelected) {
                langUnselected.visibility = View.INVISIBLE
                langSelected.beVisible()
            } else {
                langUnselected.beVisible()
                langSelected.visibility = View.INVISIBLE
            }

            // The saved locale code decides the final indicator state
            if (model.language_code == sharedPreferenceHelper.getString(
                    "selectedLocaleCode",
                    "en"
                )
            ) {
                langUnselected.visibility = View.INVISIBLE
                langSelected.beVisible()
            } else {
                langUnselected.beVisible()
                langSelected.visibility = View.INVISIBLE
            }
        }

        // The preference is written before selectItem and the full notify, so every row rebound
        // afterwards compares against the newly tapped code. Example: tapping row 3 after row 1
        // clears row 1's flag, sets row 3's, stores pos 3, then redraws all rows.
        holder.itemView.setOnClickListener {
            sharedPreferenceHelper.putString(
                "selectedLocaleCode",
                model.language_code
            )
            selectItem(position)
            notifyDataSetChanged()
        }
    }

    private fun selectItem(position: Int) {
        // Clears the previous row's flag only when one was recorded; positions are not
        // range-checked, so both must still be valid indices into languages.
        if (selectedItemPosition != -1) {
            languages[selectedItemPosition].isSelected = false
            notifyItemChanged(selectedItemPosition)
        }

        languages[position].isSelected = true
        notifyItemChanged(position)
        selectedItemPosition = position
        sharedPreferenceHelper.putInt("pos", position)
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
