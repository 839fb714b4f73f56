/*
 * Gives typed access to the views of the fragment_more layout, including two nested bindings for
 * included sub-layouts. Both inflate overloads inflate the layout detached, attach it by hand when
 * asked, and pass the root to bind; bind also accepts a root inflated elsewhere. Inside one
 * labeled block, bind resolves twenty-three required children in a fixed order. The first id it
 * cannot find leads to a NullPointerException naming that id. The two include entries are found as
 * plain views and wrapped by their own binding classes, so those fields expose bindings rather
 * than views.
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

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it, and every other field is
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adConstraint;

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

  @NonNull
  public final LottieAnimationView imageWaves;

  @NonNull
  public final LottieAnimationView micAnim;

  /**
   * Holds the binding built from the native_ad_include view, not that view; reach its inner views
   * through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  /**
   * Likewise holds the binding wrapped around the native_ad_include_small view, not the view
   * itself.
   */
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
   * Private, so instances come only from bind after all twenty-three lookups returned non-null;
   * here the arguments are only stored.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adConstraint, @NonNull TextView bannerPlaceHolder,
      @NonNull ImageView btnMic, @NonNull LinearLayout btnSpinnerSource,
      @NonNull LinearLayout btnSpinnerTarget, @NonNull LinearLayout btnSwap,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout containerMic, @NonNull ConstraintLayout containerRecView,
      @NonNull ConstraintLayout content, @NonNull FrameLayout fBanner,
      @NonNull ImageView imageView5, @NonNull LottieAnimationView imageWaves,
      @NonNull LottieAnimationView micAnim, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall, @NonNull ConstraintLayout placeHolder,
      @NonNull ConstraintLayout placeHolderWaves, @NonNull RecyclerView recView,
      @NonNull TextView spinnerSourceLanguage, @NonNull TextView spinnerTargetLanguage,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.adConstraint = adConstraint;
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
  }

  /**
   * Returns the same ConstraintLayout bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here because an attaching inflate would return the parent,
    // while bind must receive the layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried. The
    // return below runs only when nothing broke out.
    missingId: {
      id = R.id.adConstraint;
      // findChildViewById looks among rootView's descendants. The generic result is assigned
      // unchecked, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ConstraintLayout adConstraint = ViewBindings.findChildViewById(rootView, id);
      if (adConstraint == null) {
        break missingId;
      }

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
      // Found as a plain View, since the included layout's inner views are resolved by its own
      // binding class. The null check still covers the include's id itself.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The found view is passed straight to the include's bind. The included root must therefore
      // match what that binding expects, and this happens before the remaining lookups continue.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.native_ad_include_small;
      View nativeAdIncludeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIncludeSmall == null) {
        break missingId;
      }
      // Same pattern as the first include: locate by id as a View, check for null, then wrap it in
      // its binding class.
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

      // Last lookup in the sequence; if this is the only absent view, id ends at textView17 and
      // the message names it.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Passes the two include bindings in place of views, matching the constructor's parameter
      // order. The argument order must follow the constructor signature exactly.
      return new FragmentMoreBinding((ConstraintLayout) rootView, adConstraint, bannerPlaceHolder,
          btnMic, btnSpinnerSource, btnSpinnerTarget, btnSwap, constraintLayout12, constraintLayout6,
          containerMic, containerRecView, content, fBanner, imageView5, imageWaves, micAnim,
          binding_nativeAdInclude, binding_nativeAdIncludeSmall, placeHolder, placeHolderWaves,
          recView, spinnerSourceLanguage, spinnerTargetLanguage, textView17);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so bind never breaks its NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
