/*
 * Shows a searchable list of languages and a separate list of recently used ones, and stores
 * whichever language the user picks. onCreate opens a Room database, loads the recent items, marks
 * the saved language among them, reads every language from the languages.json asset, and then
 * attaches two SpinnerAdapter instances that call back through the passData methods. Search text
 * is filtered against the full parsed list. Choices travel through SharedPref rather than through
 * intent extras, and the result code tells the caller which side was set.
 */
package com.solvatro.speakandtranslate.voice.translator.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.example.sinhalesekeyboardaosp.database.RoomDB
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.adapter.SpinnerAdapter
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySpinnersBinding
import com.solvatro.speakandtranslate.voice.translator.helper.SharedPref
import com.solvatro.speakandtranslate.voice.translator.models.SpinnerModel
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.util.Locale

class SpinnersActivity : AppCompatActivity(), SpinnerAdapter.passData {
    private val binding: ActivitySpinnersBinding by lazy {
        ActivitySpinnersBinding.inflate(layoutInflater)
    }
    private lateinit var sharedPref: SharedPref
    private lateinit var db: RoomDB
    private lateinit var languagesAdapter: SpinnerAdapter
    /**
     * Holds every language parsed from the asset. Filtering builds new lists from it and never
     * changes it, so clearing the search restores all entries.
     */
    private lateinit var myList: ArrayList<SpinnerModel>
    private lateinit var recentsList:List<SpinnerModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = SharedPref(this)

        initializeDb()

        binding.toolbar.menuBtn.setImageResource(R.drawable.ic_round_arrow_back_24)

        binding.toolbar.menuBtn.setOnClickListener {
            onBackPressed()
        }

        myList = arrayListOf()
        // The database must already be built by initializeDb. Main-thread queries are allowed
        // there, so this call runs synchronously.
        recentsList = db.databaseInterface().fetchRecentItems()
        // Runs before the recents adapter is created, so the saved language already has its check
        // mark when the adapter is built.
        setRecentsState()
        // Fills myList before the adapter is created on it.
        getJson()
        binding.languagesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.recentsRecyclerView.layoutManager = LinearLayoutManager(this)
        languagesAdapter = SpinnerAdapter(this, myList, this,false,sharedPref)
        binding.languagesRecyclerView.adapter = languagesAdapter
        // With no recent items the whole recents box is hidden and that list gets no adapter at
        // all.
        if (recentsList.size!=0){
            val recentsAdapter = SpinnerAdapter(this, recentsList, this, true,sharedPref)
            binding.recentsRecyclerView.adapter = recentsAdapter
        }else{
            binding.RecentsBox.visibility = View.GONE
        }


        binding.search.isPressed = true
        binding.search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Filtering runs on every edit. An empty box matches every entry, because any
                // string contains the empty string.
                filter(p0.toString())
            }

        })
    }

    /**
     * Matching is a case-insensitive substring test in Locale.ROOT, so "eng" matches "English". A
     * zero-match result shows the noResult view, and the adapter still receives the empty list.
     */
    private fun filter(text: String) {
        val filterList:ArrayList<SpinnerModel> = arrayListOf()

        for (item in myList){
            if (item.language.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))){
                filterList.add(item)
            }

        }
        if (filterList.size==0){
            binding.noResult.visibility = View.VISIBLE
        }else{
            binding.noResult.visibility = View.GONE
        }

        languagesAdapter.filterList(filterList)

    }

    private fun setRecentsState() {
        val language =  sharedPref.getString("name","Abc")
        val size = recentsList.size
        for (i in 0 until size){
            // The comparison is case-sensitive. Only the first matching recent item is checked;
            // the break leaves any later duplicates unchecked.
            if (language.equals(recentsList[i].language,false)){
                recentsList[i].isChecked=true
                break
            }
        }
    }

    /**
     * Each entry's array index becomes the model's id. Entry i is marked checked only when its
     * name equals the saved "name" and the saved "state" is true. For example, with name "French"
     * and state true, just the French entry is checked. Every other entry is added unchecked.
     */
    private fun getJson() {

        val language = sharedPref.getString("name","Abc")
        val state = sharedPref.getBoolean("state",false)

        try {
            val inputSteam = assets.open("languages.json")
            val size = inputSteam.available()


            val buffer = ByteArray(size)
            // The whole asset is read into one buffer sized by available() and decoded with the
            // platform default charset.
            inputSteam.read(buffer)
            inputSteam.close()
            val json = String(buffer)
            val languages = JSONArray(json)

            for (i in 0 until languages.length()){
                val item = languages.getJSONObject(i)
                if (language==item.getString("name")){
                    if (state){
                        val name = item.getString("name")
                        val flagName= item.getString("flagName")
                        val code = item.getString("code")
                        val model = SpinnerModel(i,name,flagName,code,true)
                        myList.add(model)
                    }else{
                        val name = item.getString("name")
                        val flagName= item.getString("flagName")
                        val code = item.getString("code")
                        val model = SpinnerModel(i,name,flagName,code,false)
                        myList.add(model)
                    }


                }else{
                    val name = item.getString("name")
                    val flagName= item.getString("flagName")
                    val code = item.getString("code")
                    val model = SpinnerModel(i,name,flagName,code,false)
                    myList.add(model)
                }


            }

        }catch (e:IOException){
            e.printStackTrace()
        }catch (e:JSONException){
            e.printStackTrace()
        }



    }

    override fun sendData(flag: String, name: String, code: String) {
        // 100 picks the input language, 101 the output language
        val nameValue = intent.getIntExtra("Spinner",100)
        if (nameValue==100){
            // This intent only names the class and carries no extras. The caller has to read the
            // choice from SharedPref.
            val intent = Intent(this,SplashScreenActivity::class.java)
            sharedPref.putString("flag1",flag)
            sharedPref.putString("name1",name)
            sharedPref.putString("InputCode",code)
            // The result code is 100 or 101 instead of RESULT_OK. Any other "Spinner" value
            // matches neither branch, so nothing is saved and the screen stays open.
            setResult(nameValue, intent)
            finish()
        }
        if (nameValue==101){
            val intent = Intent(this,SplashScreenActivity::class.java)
            sharedPref.putString("flag2",flag)
            sharedPref.putString("name2",name)
            sharedPref.putString("outputCode",code)
            setResult(nameValue, intent)
            finish()
        }

    }

    override fun addRecentItems(model: SpinnerModel) {
        db.databaseInterface().insert(model)
    }

    override fun alreadyExists(language: String): Boolean {
        // Returns exactly what the database lookup reports.
        if(db.databaseInterface().ifExists(language)){
            return true

        }
        return false


    }

    /**
     * Saves the language and checked state that getJson and setRecentsState read on the next
     * launch. Only the recents list is refreshed here.
     */
    override fun isChecked(model:SpinnerModel,position:Int){
        model.isChecked = true
        sharedPref.putString("name",model.language)
        sharedPref.putBoolean("state",model.isChecked)
        binding.recentsRecyclerView.adapter?.notifyDataSetChanged()

    }

    private fun initializeDb() {
        db = Room.databaseBuilder(
            applicationContext, RoomDB::class.java, "RecentItems.db"
        ).allowMainThreadQueries().build()
    }

    /**
     * The database is closed before calling super.
     */
    override fun onDestroy() {
        // Each creation builds its own database instance, so each closes its own.
        db.close()
        super.onDestroy()
    }
}
