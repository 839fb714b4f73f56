/*
 * Binds the toolbar layout, exposing three ImageViews and a TextView alongside its
 * ConstraintLayout root. Views come from either inflating the layout here or handing an existing
 * view to bind. bind checks the four children in a fixed order and fails fast on the first one
 * absent, so a returned binding never holds a null field. The field set must match the ids in that
 * layout; adding or renaming a child there needs a matching lookup here.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes children it already verified.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView menuBtn, @NonNull ImageView notificationsIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.menuBtn = menuBtn;
    this.notificationsIcon = notificationsIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed regardless of the flag so the inflater never attaches; the addView below
    // attaches instead, and throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run deleteIcon, menuBtn, notificationsIcon, title; reordering them changes which
      // id the error reports when several are missing.
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.notificationsIcon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ToolbarBinding((ConstraintLayout) rootView, deleteIcon, menuBtn, notificationsIcon,
          title);
    }
    // Turns the last attempted id into its full resource name, e.g. a missing notificationsIcon
    // yields a message ending ":id/notificationsIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
