/*
 * Binds the views of the settings layout to typed fields, including two included sub-layouts,
 * which are wrapped in their own binding objects. Callers either inflate the layout through
 * inflate, which passes the new root to bind, or pass an existing root to bind. bind resolves each
 * required child by id in a fixed order and, for each include, hands the found view to that
 * include's own bind method. Only when every lookup succeeds does it call the private constructor,
 * which fills the immutable fields that callers then read together with getRoot. A missing view
 * ends the process with an exception naming that view's resource.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root view passed to bind, exposed through getRoot; bind casts it to ConstraintLayout
   * before storing it.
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
   * Unlike the other fields, this holds a binding object for an included layout and not a view, so
   * callers reach the include's children through it.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  /**
   * Also a nested binding, built from the view found under native_ad_include_small.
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
  public final SwitchCompat switchHistory;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Declared as a plain View, so any view type with this id is accepted and no cast-specific
   * failure can occur for it.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all required views were found, and no field
   * is null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSpinnerSource, @NonNull LinearLayout btnSpinnerTarget,
      @NonNull LinearLayout btnSwap, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView spinnerSourceLanguage,
      @NonNull TextView spinnerTargetLanguage, @NonNull SwitchCompat switchAutoSpeak,
      @NonNull SwitchCompat switchHistory, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull View view2) {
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
    this.switchHistory = switchHistory;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.view2 = view2;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a parent;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; a non-null
    // parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root still goes through bind, so required ids are checked for both inflated and
    // externally supplied roots.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // names the view that was not found.
    missingId: {
      // Lookups run in this fixed order, and only the first absent view is reported: with btn_swap
      // and view2 both missing, the message names btn_swap.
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

      // The include is looked up as a plain View, because its concrete type comes from the
      // included layout.
      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before the later lookups, and
      // this method does not catch anything that the call throws.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      // id moves on only after the first nested binding was built, so a later break reports
      // native_ad_include_small and not the earlier include.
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

      // This is the last check; after it passes, every lookup in the block has returned a view.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their include views, and the root is cast
      // to ConstraintLayout, which throws ClassCastException if the bound root is any other type.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnSpinnerSource,
          btnSpinnerTarget, btnSwap, constraintLayout3, constraintLayout4, constraintLayout5,
          constraintLayout6, constraintLayout7, imageView6, imageView7, imageView8,
          binding_nativeAdInclude, binding_nativeAdIncludeSmall, nestedScrollView,
          spinnerSourceLanguage, spinnerTargetLanguage, switchAutoSpeak, switchHistory, textView12,
          textView13, textView14, view2);
    }
    // Only reached through a break. getResourceName gives the full package:type/entry name, so a
    // missing switch_history gives a message ending in ":id/switch_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
