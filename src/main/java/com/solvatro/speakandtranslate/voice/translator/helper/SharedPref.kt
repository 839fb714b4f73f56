/*
 * Wraps the app's "MySharedPreferences" file with typed getters and setters for flags, strings,
 * language positions, an integer and a saved text. Every write commits synchronously before
 * returning. `pref` and `editor` live in the companion, so each new `SharedPref` reassigns them
 * and all instances share the most recently created pair.
 */
package com.solvatro.speakandtranslate.voice.translator.helper

import android.content.Context
import android.content.SharedPreferences

class SharedPref(context: Context) {

    /**
     * 0 is the value of `Context.MODE_PRIVATE`, so only this app can read the file.
     */
    var PRIVATE_MODE: Int  =  0;

    companion object {

        private const val PREF_NAME = "MySharedPreferences"
        /**
         * `lateinit`: reading either field before any `SharedPref` has been constructed throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var pref: SharedPreferences
        lateinit var editor: SharedPreferences.Editor

    }

    var context: Context

    init {
        this.context = context
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }


    /*
   Read  boolean value from preferences.
   */
    fun getBoolean(id: String?, value: Boolean) : Boolean {
        val arg = pref.getBoolean(id, value)
        return arg
    }

    /*
    Write boolean value into preferences.
   */
    fun putBoolean(id: String?, value: Boolean) {
        editor.putBoolean(id, value)
        // `commit()` blocks until the write reaches disk and returns a success flag, which is
        // ignored here.
        editor.commit()
    }


    /*
        Read  String value from preferences.
        */
    fun getString(id: String?, value: String? ) : String? {
        val arg = pref.getString(id, value)
        return arg
    }

    /*
        Write String value into preferences.
    */


    fun putString(id: String?, value: String?) {
        editor.putString(id, value)
        editor.commit()
    }

    /*
    Read  Integer value from preferences.
  */


    fun getInputPosition(name:String): Int
    {
        // Returns 15 when the key was never written; the caller chooses the key, so input and
        // output positions can share one.
        val arg =  pref.getInt(name, 15)
        return arg
    }

    /*
    Write Integer value into preferences.
  */

    fun setInputPosition(name:String, position:Int) {
        editor.putInt(name, position)
        editor.commit()
    }

    /*
   Read Integer value from preferences.
 */


    fun getOutputPosition(name:String): Int
    {
        // Same lookup as the input position but with a default of 65.
        val arg =  pref.getInt(name, 65)
        return arg
    }

    /*
   Write Integer value into preferences.
 */

    fun setOutputPosition(name:String, position:Int) {
        editor.putInt(name, position)
        editor.commit()
    }

    /*
        Write to DataBase
    */

    fun setDataBase(text: String) {
        editor.putString("text", text)
        editor.commit()
        // `saveDevicePrefs` writes the same value under the same "text" key.
        saveDevicePrefs(text)
    }

    /*
        Read from DataBase
    */

    fun getDataBase() : String? {
        // Returns an empty string when no text has been saved.
        val text = pref.getString("text", "")
        return text
    }

    fun setInt(pos: Int) {
        editor.putInt("KEYR", pos)
        editor.commit()
    }

    fun getInt() : Int {
        // -1 marks that `setInt` was never called.
        val number = pref.getInt("KEYR", -1)
        return  number
    }


    private fun saveDevicePrefs(value: String) {
        editor.putString("text", value)
        editor.commit()
    }


}
