/*
 * Replaces the fragment's favorite list with the given entities, then posts getTranslationIds to
 * the main looper so it runs after the list is filled.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.os.Handler
import android.os.Looper

import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity

internal fun MoreFragment.applyFavoriteList(list: List<FavoriteEntity>) {
    getAllFavoriteTranslationsList.clear()
    getAllFavoriteTranslationsList.addAll(list)

    // Refresh the translation ids on the main thread
    Handler(Looper.getMainLooper()).post {
        getTranslationIds()
    }
}

/**
 * A null list from the observer becomes empty, clearing the favorites.
 */
internal fun favoriteObserverUpdate(fragment: MoreFragment, list: List<FavoriteEntity>?) =
    fragment.applyFavoriteList(list.orEmpty())
