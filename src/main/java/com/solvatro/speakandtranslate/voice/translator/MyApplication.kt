/*
 * Sets up process-wide state at app start: onCreate saves the screen size as an integer
 * preference, forces light mode, and starts Koin with a remote-config module and a view-model
 * module. The Room database and the TranslationsRepository built from its four DAOs are created
 * lazily, the first time translationsRepository is read. A companion-held AdsTimer is shared
 * across the process and cleared in onTerminate.
 */
package com.solvatro.speakandtranslate.voice.translator

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.solvatro.speakandtranslate.voice.translator.mvvm.repository.TranslationsRepository
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteClient
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteRepository
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import com.solvatro.speakandtranslate.voice.translator.utils.AdsTimer
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    companion object {
        /**
         * Kept in the companion so any component can assign it; onTerminate cancels it and resets
         * it to null.
         */
        var adsTimer: AdsTimer? = null
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * Only translationsRepository reads this, so the database opens on that property's first
     * access.
     */
    private val database: MyRoomDatabase by lazy {
        MyRoomDatabase.getInstance(this)
    }

    val translationsRepository: TranslationsRepository by lazy {
        TranslationsRepository(
            database.translationDao(),
            database.speakTranslationDao(),
            database.favoriteTranslationDao(),
            database.recentLanguagesDao()
        )

    }

    override fun onCreate() {
        super.onCreate()
        val screenSize = Extensions.getScreenSizeInInches(this, this)
        val sharedPreferenceHelper = SharedPreferenceHelper(this)
        // toInt() drops any fraction, so a size of 6.7 is stored as 6.
        sharedPreferenceHelper.putInt("screenSize", screenSize.toInt())

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Create a Koin module to provide the repository
        val remoteModule = module {
            // Provide FirebaseRemoteConfig instance
            single {
                // single builds this once on first request and reuses it.
                RemoteClient().init(get())
            }
            // Provide RemoteRepository
            single {
                RemoteRepository(get())
            }
        }

        val viewModelModules = module {
            // Provide RemoteViewModel
            factory { RemoteViewModel(get(), get()) }
        }

        // Start Koin
        startKoin {
            androidContext(this@MyApplication)
            androidLogger()
            modules(
                listOf(
                    remoteModule,
                    viewModelModules
                )
            )
        }

    }

    override fun onTerminate() {
        adsTimer?.cancelTimer()
        adsTimer = null
        super.onTerminate()
    }
}
