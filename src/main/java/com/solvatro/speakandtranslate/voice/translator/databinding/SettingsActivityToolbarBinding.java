/*
 * Wraps the settings_activity_toolbar layout so callers get typed references to its
 * ConstraintLayout root, an ImageView and a TextView without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by id once and builds the binding from the
 * results.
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

public final class SettingsActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind after both children were found
   * non-null.
   */
  private SettingsActivityToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.menuBtn = menuBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters and the
    // addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.settings_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityToolbarBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SettingsActivityToolbarBinding((ConstraintLayout) rootView, menuBtn, title);
    }
    // id still holds the failed lookup; menuBtn is checked before title, so if both are absent the
    // message ends in ":id/menuBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
