/*
 * Shows saved translations, each row with input and output flags and texts plus speak, copy, share
 * and delete buttons. Each button hands its row position to translationInterface, which does the
 * actual work. A native ad block sits inside the rows at positions 0, 3, 5 and 9 and is hidden on
 * all other rows. itemList is read directly and never changed here, so any removal happens inside
 * the interface's delete.
 */
package com.solvatro.speakandtranslate.voice.translator.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.currentNativeAd
import com.solvatro.speakandtranslate.voice.translator.isInternetOn
import com.solvatro.speakandtranslate.voice.translator.models.TranslatedModel
import com.solvatro.speakandtranslate.voice.translator.showLoadedAd

class TranslationAdapter(
    val context: Activity,
    val itemList: List<TranslatedModel>,
    val mytranslationInterface: translationInterface
) : RecyclerView.Adapter<TranslationAdapter.TranslationHolder>() {

    /**
     * Caches one row's views; the ad frame and shimmer are looked up inside the row's ad layout.
     */
    class TranslationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val inputFlagImageView: ImageView = itemView.findViewById(R.id.inputLanguageFlag)
        val outputFlagImageView: ImageView = itemView.findViewById(R.id.outputLanguageFlag)
        val inputTranslatedText: TextView = itemView.findViewById(R.id.inputText)
        val outputTranslatedText: TextView = itemView.findViewById(R.id.outputText)
        val speakBtn: ImageView = itemView.findViewById(R.id.speakBtn)
        val copyBtn: ImageView = itemView.findViewById(R.id.copyBtn)
        val shareBtn: ImageView = itemView.findViewById(R.id.shareBtn)
        val deleteBtn: ImageView = itemView.findViewById(R.id.deleteBtn)
        val nativeAd: ConstraintLayout = itemView.findViewById(R.id.recyclerNativeAd)
        val container: FrameLayout = nativeAd.findViewById(R.id.adFrame)
        val shimmer: ShimmerFrameLayout = nativeAd.findViewById(R.id.shimmerContainerSetting)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TranslationHolder(inflater.inflate(R.layout.translated_item, parent, false))
    }

    override fun onBindViewHolder(holder: TranslationHolder, position: Int) {
        val items = itemList[position]

        // Ads follow fixed positions, not item count: a list of 4 translations shows ads in rows 0
        // and 3, and one of 10 in rows 0, 3, 5 and 9.
        when (position) {
            0, 3, 5, 9 -> {
                holder.nativeAd.visibility = View.VISIBLE
                // show ad
                if (currentNativeAd != null) {
                    // Offline, both the shimmer and the ad frame are hidden.
                    if (context.isInternetOn()) {
                        context.showLoadedAd(
                            holder.shimmer,
                            currentNativeAd!!,
                            holder.container,
                            true
                        )
                    } else {
                        holder.shimmer.visibility = View.GONE
                        holder.container.visibility = View.GONE
                    }
                }
            }
            else -> {
                holder.nativeAd.visibility = View.GONE

            }

        }

        // Flag names in the model are resolved to drawables at bind time, one lookup per flag.
        holder.inputFlagImageView.setImageResource(getDrawableId(context, items.inputFlag))
        holder.outputFlagImageView.setImageResource(getDrawableId(context, items.outputFlag))
        holder.inputTranslatedText.text = items.inputText
        holder.outputTranslatedText.text = items.outputText


        // position is captured when the row is bound and passed as is; the toast shows whatever
        // copy does.
        holder.copyBtn.setOnClickListener {
            mytranslationInterface.copy(position)
            Toast.makeText(context, "Copied !", Toast.LENGTH_SHORT).show()
        }
        holder.shareBtn.setOnClickListener {
            mytranslationInterface.share(position)
        }
        holder.deleteBtn.setOnClickListener {
            // The row's shimmer view is passed along with the model and position, and the toast
            // follows right after the call returns.
            mytranslationInterface.delete(items, position, holder.shimmer)
            Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show()

        }
        holder.speakBtn.setOnClickListener {
            mytranslationInterface.speak(position)
        }

        holder.itemView.setOnClickListener {


        }

    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Returns 0 when no drawable with that name exists in the app's package.
     */
    private fun getDrawableId(context: Context, nameString: String): Int {

        return context.resources.getIdentifier(
            nameString,
            "drawable",
            context.applicationContext.packageName
        )
    }


    /**
     * Implemented by the owning screen; the copy, speak and share callbacks get only the row
     * position, delete also gets the model and the row's shimmer view.
     */
    interface translationInterface {
        fun copy(position: Int)
        fun speak(position: Int)
        fun share(position: Int)
        fun delete(model: TranslatedModel, position: Int, shimmerFrameLayout: ShimmerFrameLayout)
    }
}
