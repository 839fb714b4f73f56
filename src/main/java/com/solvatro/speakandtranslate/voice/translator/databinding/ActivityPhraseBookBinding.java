/*
 * Gives typed access to the views of the activity_phrase_book layout, including two included
 * layouts exposed as their own binding objects. inflate builds the layout and delegates to bind.
 * bind looks up ten ids under the root in declaration order and binds each include as soon as its
 * root is found. The first missing id ends the search with a NullPointerException naming it, so a
 * partly filled binding is never returned.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivityPhraseBookBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSpinnerSource;

  @NonNull
  public final LinearLayout btnSpinnerTarget;

  @NonNull
  public final LinearLayout btnSwap;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Nested binding whose children were resolved while bind ran, so its fields are usable as soon
   * as this object exists.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final RecyclerView recViewPhrasesCategories;

  @NonNull
  public final TextView spinnerSourceLanguage;

  @NonNull
  public final TextView spinnerTargetLanguage;

  /**
   * Built through ToolBarBinding.bind, whose own lookups run during this class's bind and can
   * throw for ids inside the included toolbar.
   */
  @NonNull
  public final ToolBarBinding toolBarView;

  /**
   * Private; only bind calls it, after confirming that every argument is non-null.
   */
  private ActivityPhraseBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSpinnerSource, @NonNull LinearLayout btnSpinnerTarget,
      @NonNull LinearLayout btnSwap, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout content, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull RecyclerView recViewPhrasesCategories, @NonNull TextView spinnerSourceLanguage,
      @NonNull TextView spinnerTargetLanguage, @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.btnSpinnerSource = btnSpinnerSource;
    this.btnSpinnerTarget = btnSpinnerTarget;
    this.btnSwap = btnSwap;
    this.constraintLayout6 = constraintLayout6;
    this.content = content;
    this.nativeAdInclude = nativeAdInclude;
    this.recViewPhrasesCategories = recViewPhrasesCategories;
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
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step, so the returned view
    // is always the layout root.
    View root = inflater.inflate(R.layout.activity_phrase_book, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Leaving this block early is the only way to reach the throw below, and id then holds the
    // lookup that failed.
    missingId: {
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

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so a view missing inside the include
      // is reported before later ids such as rec_view_phrases_categories are checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.rec_view_phrases_categories;
      RecyclerView recViewPhrasesCategories = ViewBindings.findChildViewById(rootView, id);
      if (recViewPhrasesCategories == null) {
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

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // This is the last lookup; once it and its nested bind succeed, every constructor argument
      // is set.
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityPhraseBookBinding((ConstraintLayout) rootView, btnSpinnerSource,
          btnSpinnerTarget, btnSwap, constraintLayout6, content, binding_nativeAdInclude,
          recViewPhrasesCategories, spinnerSourceLanguage, spinnerTargetLanguage,
          binding_toolBarView);
    }
    // Example: if spinner_target_language is absent, id still equals R.id.spinner_target_language
    // here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
