/*
 * Holds typed references to the views of the activity_splash layout so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each required child by id, wraps the two included layouts in their own binding objects,
 * and calls the private constructor once every lookup succeeds. The first child not found stops
 * the lookups and raises a NullPointerException naming that id; otherwise the finished binding's
 * fields and root never change.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solvatro.speakandtranslate.voice.translator.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  /**
   * Wraps the layout found under R.id.fBanner; that layout's own child views are reached through
   * this nested binding rather than as fields here.
   */
  @NonNull
  public final BannerBinding fBanner;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding include;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final LottieAnimationView topCardImage;

  @NonNull
  public final TextView txtAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout constraintLayout19, @NonNull BannerBinding fBanner,
      @NonNull IncludeSmallNativeAdLayoutBinding include, @NonNull ProgressBar progressSplash,
      @NonNull LottieAnimationView topCardImage, @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clBanner = clBanner;
    this.constraintLayout19 = constraintLayout19;
    this.fBanner = fBanner;
    this.include = include;
    this.progressSplash = progressSplash;
    this.topCardImage = topCardImage;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is built without parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies the root's layout params, and attaching
    // is done by addView afterwards, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.fBanner;
      View fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }
      // The included layout's own child lookups are left to BannerBinding.bind, which runs before
      // any later id in this method is checked.
      BannerBinding binding_fBanner = BannerBinding.bind(fBanner);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_include = IncludeSmallNativeAdLayoutBinding.bind(include);

      id = R.id.progressSplash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.top_card_image;
      LottieAnimationView topCardImage = ViewBindings.findChildViewById(rootView, id);
      if (topCardImage == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all lookups have passed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnStart, clBanner,
          constraintLayout19, binding_fBanner, binding_include, progressSplash, topCardImage,
          txtAppName);
    }
    // getResourceName gives the full package:type/entry form, so for a missing progressSplash the
    // message ends with id/progressSplash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
