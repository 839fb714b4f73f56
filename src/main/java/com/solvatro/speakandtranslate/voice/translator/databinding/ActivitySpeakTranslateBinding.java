/*
 * Binds the activity_speak_translate layout, exposing 23 children as public fields: two Lottie
 * animation views, a RecyclerView, several containers, text and image views, and bindings for
 * three included layouts. inflate creates the tree and passes its root to bind. bind resolves the
 * ids one after another and binds each include as soon as its view is found. It builds the object
 * only when the whole sequence succeeds; any gap ends in an exception naming the first absent id.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivitySpeakTranslateBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, like several of the children, but bind obtains it by casting
   * the view it receives rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerPlaceHolder is a TextView, while fBanner below is a FrameLayout. Each field's type must
   * match its element in activity_speak_translate, because bind assigns the generic lookup result
   * straight to that type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final TextView bannerPlaceHolder;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final LinearLayout btnSpinnerSource;

  @NonNull
  public final LinearLayout btnSpinnerTarget;

  @NonNull
  public final LinearLayout btnSwap;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout containerMic;

  @NonNull
  public final ConstraintLayout containerRecView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fBanner;

  @NonNull
  public final ImageView imageView5;

  /**
   * imageWaves and micAnim are both LottieAnimationView and both are required. Hiding one in the
   * layout still lets the lookup find it, but removing its element makes bind throw.
   */
  @NonNull
  public final LottieAnimationView imageWaves;

  @NonNull
  public final LottieAnimationView micAnim;

  /**
   * Binding for the layout included under id native_ad_include, not a view. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final IncludeExtraSmallBinding nativeAdIncludeSmall;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final ConstraintLayout placeHolderWaves;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView spinnerSourceLanguage;

  @NonNull
  public final TextView spinnerTargetLanguage;

  @NonNull
  public final TextView textView17;

  /**
   * Binding of the included toolbar layout; like the two includes above, it is built from a plain
   * View found by id.
   */
  @NonNull
  public final ToolBarBinding toolBarView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * lookups have returned views. Every public field is therefore non-null.
   */
  private ActivitySpeakTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerPlaceHolder, @NonNull ImageView btnMic,
      @NonNull LinearLayout btnSpinnerSource, @NonNull LinearLayout btnSpinnerTarget,
      @NonNull LinearLayout btnSwap, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout containerMic,
      @NonNull ConstraintLayout containerRecView, @NonNull ConstraintLayout content,
      @NonNull FrameLayout fBanner, @NonNull ImageView imageView5,
      @NonNull LottieAnimationView imageWaves, @NonNull LottieAnimationView micAnim,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall,
      @NonNull ConstraintLayout placeHolder, @NonNull ConstraintLayout placeHolderWaves,
      @NonNull RecyclerView recView, @NonNull TextView spinnerSourceLanguage,
      @NonNull TextView spinnerTargetLanguage, @NonNull TextView textView17,
      @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.btnMic = btnMic;
    this.btnSpinnerSource = btnSpinnerSource;
    this.btnSpinnerTarget = btnSpinnerTarget;
    this.btnSwap = btnSwap;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout6 = constraintLayout6;
    this.containerMic = containerMic;
    this.containerRecView = containerRecView;
    this.content = content;
    this.fBanner = fBanner;
    this.imageView5 = imageView5;
    this.imageWaves = imageWaves;
    this.micAnim = micAnim;
    this.nativeAdInclude = nativeAdInclude;
    this.nativeAdIncludeSmall = nativeAdIncludeSmall;
    this.placeHolder = placeHolder;
    this.placeHolderWaves = placeHolderWaves;
    this.recView = recView;
    this.spinnerSourceLanguage = spinnerSourceLanguage;
    this.spinnerTargetLanguage = spinnerTargetLanguage;
    this.textView17 = textView17;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, stored unchanged by the constructor.
    return rootView;
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_speak_translate, parent, false);
    if (attachToParent) {
      // Dereferences parent, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // First of 23 checks. Their order decides which id is reported when more than one view is
      // absent.
      id = R.id.banner_place_holder;
      TextView bannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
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

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.container_mic;
      ConstraintLayout containerMic = ViewBindings.findChildViewById(rootView, id);
      if (containerMic == null) {
        break missingId;
      }

      id = R.id.containerRecView;
      ConstraintLayout containerRecView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fBanner;
      FrameLayout fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_waves;
      LottieAnimationView imageWaves = ViewBindings.findChildViewById(rootView, id);
      if (imageWaves == null) {
        break missingId;
      }

      id = R.id.mic_anim;
      LottieAnimationView micAnim = ViewBindings.findChildViewById(rootView, id);
      if (micAnim == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      // Looked up as a plain View because the included layout's binding resolves its own children
      // from it.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // Created before the lookups that follow. If any later id is missing, this binding is
      // discarded with the rest.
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

      id = R.id.place_holder_waves;
      ConstraintLayout placeHolderWaves = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderWaves == null) {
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

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivitySpeakTranslateBinding((ConstraintLayout) rootView, bannerPlaceHolder,
          btnMic, btnSpinnerSource, btnSpinnerTarget, btnSwap, constraintLayout12,
          constraintLayout6, containerMic, containerRecView, content, fBanner, imageView5,
          imageWaves, micAnim, binding_nativeAdInclude, binding_nativeAdIncludeSmall, placeHolder,
          placeHolderWaves, recView, spinnerSourceLanguage, spinnerTargetLanguage, textView17,
          binding_toolBarView);
    }
    // Reached only through a break, so id is the failed lookup. Example: if everything up to
    // mic_anim is found but native_ad_include is absent, id is R.id.native_ad_include,
    // IncludeSmallNativeAdLayoutBinding.bind is never called, and the message ends with
    // id/native_ad_include.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message names the resource, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
