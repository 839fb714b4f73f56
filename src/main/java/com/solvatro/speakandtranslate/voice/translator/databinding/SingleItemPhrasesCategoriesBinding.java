/*
 * Wraps the inflated single_item_phrases_categories layout so callers reach its ConstraintLayout
 * root, one ImageView and one TextView through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every child by ID before the private constructor
 * runs, so an instance exists only when all views were found.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class SingleItemPhrasesCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView textPhrasesCategories;

  private SingleItemPhrasesCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull TextView textPhrasesCategories) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.textPhrasesCategories = textPhrasesCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemPhrasesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemPhrasesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, which is done separately below. When attachToParent is true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.single_item_phrases_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemPhrasesCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the return and lands on the throw below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.text_phrases_categories;
      TextView textPhrasesCategories = ViewBindings.findChildViewById(rootView, id);
      if (textPhrasesCategories == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even after
      // both children were found.
      return new SingleItemPhrasesCategoriesBinding((ConstraintLayout) rootView, btnNext,
          textPhrasesCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
