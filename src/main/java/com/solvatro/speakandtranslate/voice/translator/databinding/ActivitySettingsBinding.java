/*
 * Binds the activity_settings layout to 23 public fields (20 views and 3 bindings for included
 * layouts) plus the private root. inflate builds the view tree and hands its root to bind. bind
 * resolves every id in one fixed sequence and wraps each included layout in its own binding. Only
 * after all of these succeed does it call the private constructor, so a returned object has no
 * null field. A single absent id stops the sequence and becomes an exception naming that id.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind gets it by casting the view it was given, not by
   * lookup, so the layout's top element must remain a ConstraintLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field's declared type has to match its element in the layout. findChildViewById is
   * generic, so the cast happens when bind assigns the result. If this id ever points at a
   * different view type, bind throws ClassCastException there instead of getting null.
   */
  @NonNull
  public final LinearLayout btnSpinnerSource;

  @NonNull
  public final LinearLayout btnSpinnerTarget;

  @NonNull
  public final LinearLayout btnSwap;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Not a view but the binding of an included layout, built in bind from the view that carries id
   * native_ad_include. The views inside that layout are reached through this object's own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  /**
   * A second included layout, with a different binding type and found under its own id
   * native_ad_include_small.
   */
  @NonNull
  public final IncludeExtraSmallBinding nativeAdIncludeSmall;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView spinnerSourceLanguage;

  @NonNull
  public final TextView spinnerTargetLanguage;

  @NonNull
  public final SwitchCompat switchAutoSpeak;

  @NonNull
  public final SwitchCompat switchAutoSpeak11;

  @NonNull
  public final SwitchCompat switchHistory;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Binding of the included toolbar layout, created in bind the same way as the two includes
   * above.
   */
  @NonNull
  public final ToolBarBinding toolBarView;

  /**
   * Private: its only caller is bind, which passes arguments only after every lookup has returned
   * a view. Each public field is therefore set once here and is never null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSpinnerSource, @NonNull LinearLayout btnSpinnerTarget,
      @NonNull LinearLayout btnSwap, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView spinnerSourceLanguage,
      @NonNull TextView spinnerTargetLanguage, @NonNull SwitchCompat switchAutoSpeak,
      @NonNull SwitchCompat switchAutoSpeak11, @NonNull SwitchCompat switchHistory,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.btnSpinnerSource = btnSpinnerSource;
    this.btnSpinnerTarget = btnSpinnerTarget;
    this.btnSwap = btnSwap;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.nativeAdInclude = nativeAdInclude;
    this.nativeAdIncludeSmall = nativeAdIncludeSmall;
    this.nestedScrollView = nestedScrollView;
    this.spinnerSourceLanguage = spinnerSourceLanguage;
    this.spinnerTargetLanguage = spinnerTargetLanguage;
    this.switchAutoSpeak = switchAutoSpeak;
    this.switchAutoSpeak11 = switchAutoSpeak11;
    this.switchHistory = switchHistory;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view object bind received, since the constructor stores it directly.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from any container,
    // so callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind always sees that root. Passing parent only lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent is dereferenced below, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in this sequence. When several views are absent, only the first one in the
      // sequence is reported, because the first failed check leaves the labelled block.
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      // Fetched as a plain View because only its presence is checked here; the included layout's
      // own bind then resolves the views inside it.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // Built before the remaining lookups run. If a later id is absent, this binding is dropped
      // along with everything else.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.native_ad_include_small;
      View nativeAdIncludeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIncludeSmall == null) {
        break missingId;
      }
      IncludeExtraSmallBinding binding_nativeAdIncludeSmall = IncludeExtraSmallBinding.bind(nativeAdIncludeSmall);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.switch_auto_speak;
      SwitchCompat switchAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSpeak == null) {
        break missingId;
      }

      id = R.id.switch_auto_speak11;
      SwitchCompat switchAutoSpeak11 = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSpeak11 == null) {
        break missingId;
      }

      id = R.id.switch_history;
      SwitchCompat switchHistory = ViewBindings.findChildViewById(rootView, id);
      if (switchHistory == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      // Reached only when all 23 lookups succeeded. The cast of rootView fails if it is not a
      // ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnSpinnerSource,
          btnSpinnerTarget, btnSwap, constraintLayout3, constraintLayout4, constraintLayout5,
          constraintLayout6, constraintLayout7, imageView6, imageView7, imageView8,
          binding_nativeAdInclude, binding_nativeAdIncludeSmall, nestedScrollView,
          spinnerSourceLanguage, spinnerTargetLanguage, switchAutoSpeak, switchAutoSpeak11,
          switchHistory, textView12, textView13, textView14, binding_toolBarView);
    }
    // Runs only after a break, so id is the lookup that failed. Example: with btn_spinner_source
    // and btn_spinner_target found but btn_swap absent, the third check breaks with id equal to
    // R.id.btn_swap, and getResourceName yields a name ending in id/btn_swap.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although no null was dereferenced; the message carries the
    // resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
