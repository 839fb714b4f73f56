/*
 * Binds a language list row: a flag image, two image views named langSelected and langUnselected,
 * and text views for a native name and a language name, all under a ConstraintLayout root. bind
 * resolves five children by id and also exposes the root itself as itemView.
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

public final class SingleItemLocalLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  /**
   * The same object as rootView and getRoot(), so any change made through it applies to the whole
   * row.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView langSelected;

  @NonNull
  public final ImageView langUnselected;

  @NonNull
  public final TextView nativeName;

  @NonNull
  public final TextView textLanguage;

  private SingleItemLocalLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFlag, @NonNull ConstraintLayout itemView,
      @NonNull ImageView langSelected, @NonNull ImageView langUnselected,
      @NonNull TextView nativeName, @NonNull TextView textLanguage) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.itemView = itemView;
    this.langSelected = langSelected;
    this.langUnselected = langUnselected;
    this.nativeName = nativeName;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemLocalLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLocalLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the ConstraintLayout root, not parent. When attachToParent is true,
    // parent must be non-null because it is attached here.
    View root = inflater.inflate(R.layout.single_item_local_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLocalLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_flag, lang_selected, lang_unselected, native_name, text_language. The first
    // one not found is left in id and reported.
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // There is no id lookup here, so this step cannot break out of the block. A root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.lang_selected;
      ImageView langSelected = ViewBindings.findChildViewById(rootView, id);
      if (langSelected == null) {
        break missingId;
      }

      id = R.id.lang_unselected;
      ImageView langUnselected = ViewBindings.findChildViewById(rootView, id);
      if (langUnselected == null) {
        break missingId;
      }

      id = R.id.native_name;
      TextView nativeName = ViewBindings.findChildViewById(rootView, id);
      if (nativeName == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      return new SingleItemLocalLanguagesBinding((ConstraintLayout) rootView, imgFlag, itemView,
          langSelected, langUnselected, nativeName, textLanguage);
    }
    // For example, a row layout lacking native_name produces a message ending in id/native_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
