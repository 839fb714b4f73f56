/*
 * Binds one languages_item row: a check image, a flag image, a name text and an inner languageitem
 * layout, under a ConstraintLayout root. inflate builds the row, optionally adds it to a parent,
 * and hands it to bind. bind finds the four children in order and builds the binding, or throws,
 * naming the first id it could not find.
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

public final class LanguagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  /**
   * languageitem is a child found by id under the root; it is a different object from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout languageitem;

  private LanguagesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView languageFlag, @NonNull TextView languageName,
      @NonNull ConstraintLayout languageitem) {
    this.rootView = rootView;
    this.checked = checked;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
    this.languageitem = languageitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and when attachToParent
    // is true, addView on the parent (which must then be non-null) does the attaching.
    View root = inflater.inflate(R.layout.languages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.checked;
      // A view of the wrong type under this id raises ClassCastException on the assignment rather
      // than being treated as missing.
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.languageFlag;
      ImageView languageFlag = ViewBindings.findChildViewById(rootView, id);
      if (languageFlag == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.languageitem;
      ConstraintLayout languageitem = ViewBindings.findChildViewById(rootView, id);
      if (languageitem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new LanguagesItemBinding((ConstraintLayout) rootView, checked, languageFlag,
          languageName, languageitem);
    }
    // Example: a row missing both languageName and languageitem breaks at languageName, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
