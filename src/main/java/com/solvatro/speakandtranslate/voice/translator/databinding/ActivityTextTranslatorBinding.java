/*
 * View binding for the text-translator screen: inflate builds R.layout.activity_text_translator,
 * and bind looks up each required child by id so callers use typed fields instead of findViewById.
 * The two ad includes and the toolbar include are found as plain views and wrapped by their own
 * binding classes, whose bind checks the views inside them. bind either hands back an instance
 * whose view lookups all succeeded or throws.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Holds the views of R.layout.activity_text_translator: toolbar include, language buttons, the
 * input field with its clear, speak and translate buttons, the result list and the ad includes.
 */
public final class ActivityTextTranslatorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which types it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInputFieldClear;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final LinearLayout btnSpinnerSource;

  @NonNull
  public final LinearLayout btnSpinnerTarget;

  @NonNull
  public final LinearLayout btnSwap;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final EditText editTextTyped;

  /**
   * Included layouts are held as their own bindings, so their inner views are reached through
   * these fields rather than directly.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final IncludeExtraSmallBinding nativeAdIncludeSmall;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView spinnerSourceLanguage;

  @NonNull
  public final TextView spinnerTargetLanguage;

  @NonNull
  public final ToolBarBinding toolBarView;

  /**
   * Private: instances come only from bind, after every lookup below has found its view.
   */
  private ActivityTextTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInputFieldClear, @NonNull ImageView btnSpeaker,
      @NonNull LinearLayout btnSpinnerSource, @NonNull LinearLayout btnSpinnerTarget,
      @NonNull LinearLayout btnSwap, @NonNull Button btnTranslate, @NonNull EditText editTextTyped,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall, @NonNull ConstraintLayout placeHolder,
      @NonNull RecyclerView recView, @NonNull TextView spinnerSourceLanguage,
      @NonNull TextView spinnerTargetLanguage, @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.btnInputFieldClear = btnInputFieldClear;
    this.btnSpeaker = btnSpeaker;
    this.btnSpinnerSource = btnSpinnerSource;
    this.btnSpinnerTarget = btnSpinnerTarget;
    this.btnSwap = btnSwap;
    this.btnTranslate = btnTranslate;
    this.editTextTyped = editTextTyped;
    this.nativeAdInclude = nativeAdInclude;
    this.nativeAdIncludeSmall = nativeAdIncludeSmall;
    this.placeHolder = placeHolder;
    this.recView = recView;
    this.spinnerSourceLanguage = spinnerSourceLanguage;
    this.spinnerTargetLanguage = spinnerTargetLanguage;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false even when attachToParent is true, so the root itself,
    // not the parent, is returned and passed to bind. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_text_translator, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws with its root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the failing view.
      // Lookups run in this order, so if both btn_speaker and rec_view are missing, id holds
      // R.id.btn_speaker when the exception is built.
      id = R.id.btnInputFieldClear;
      ImageView btnInputFieldClear = ViewBindings.findChildViewById(rootView, id);
      if (btnInputFieldClear == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_spinner_source;
      LinearLayout btnSpinnerSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSpinnerSource == null) {
        break missingId;
      }

      id = R.id.btn_spinner_target;
      LinearLayout btnSpinnerTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnSpinnerTarget == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      LinearLayout btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.edit_text_typed;
      EditText editTextTyped = ViewBindings.findChildViewById(rootView, id);
      if (editTextTyped == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The include's own bind checks the views inside it and can throw for an id within the
      // included layout.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.native_ad_include_small;
      View nativeAdIncludeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIncludeSmall == null) {
        break missingId;
      }
      IncludeExtraSmallBinding binding_nativeAdIncludeSmall = IncludeExtraSmallBinding.bind(nativeAdIncludeSmall);

      id = R.id.place_holder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.spinner_source_language;
      TextView spinnerSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSourceLanguage == null) {
        break missingId;
      }

      id = R.id.spinner_target_language;
      TextView spinnerTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTargetLanguage == null) {
        break missingId;
      }

      // The toolbar include is bound the same way as the two ad includes above.
      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      // The cast needs the layout's root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException here.
      return new ActivityTextTranslatorBinding((ConstraintLayout) rootView, btnInputFieldClear,
          btnSpeaker, btnSpinnerSource, btnSpinnerTarget, btnSwap, btnTranslate, editTextTyped,
          binding_nativeAdInclude, binding_nativeAdIncludeSmall, placeHolder, recView,
          spinnerSourceLanguage, spinnerTargetLanguage, binding_toolBarView);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing view
    // instead of showing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required id fails when the binding is made, not
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
