/*
 * Wraps the activity_select_language layout in one object of typed references: inflate builds the
 * view tree and hands its root to bind, which finds each required child by id, wraps the included
 * toolbar layout in its own binding, and only then builds the object. Callers reach the top view
 * through getRoot and the named children through the public fields. A missing child makes bind
 * throw rather than return a partly filled object.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * the layout's top element has to stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLang;

  @NonNull
  public final MaterialButton btnOkLang;

  @NonNull
  public final LinearLayout constraintLayout29;

  @NonNull
  public final RecyclerView recViewLanguages;

  /**
   * This is a binding for the included toolbar layout, not a view; the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolBarView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLang, @NonNull MaterialButton btnOkLang,
      @NonNull LinearLayout constraintLayout29, @NonNull RecyclerView recViewLanguages,
      @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.btnCancelLang = btnCancelLang;
    this.btnOkLang = btnOkLang;
    this.constraintLayout29 = constraintLayout29;
    this.recViewLanguages = recViewLanguages;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Passing parent still gives the root layout params suited to it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCancelLang;
      Button btnCancelLang = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLang == null) {
        break missingId;
      }

      id = R.id.btnOkLang;
      MaterialButton btnOkLang = ViewBindings.findChildViewById(rootView, id);
      if (btnOkLang == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      LinearLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.recViewLanguages;
      RecyclerView recViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recViewLanguages == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, btnCancelLang,
          btnOkLang, constraintLayout29, recViewLanguages, binding_toolBarView);
    }
    // Reached only through a break, so id holds the lookup that failed. Example: with
    // btnCancelLang found and btnOkLang absent, id is R.id.btnOkLang, and the message ends with
    // id/btnOkLang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
