/*
 * View binding for R.layout.banner: bind finds the banner frame and the shimmer and returns them
 * as typed fields, or throws with the first id it could not find. The two fields fit the container
 * and shimmer parameters of BannerAdmobClass.loadBanner.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Holds the views of R.layout.banner: the frame the banner ad goes into (fBanner) and the shimmer
 * shown while it loads.
 */
public final class BannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fBanner;

  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  private BannerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fBanner,
      @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.fBanner = fBanner;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // fBanner is looked up first, so when both views are missing the exception names fBanner.
      id = R.id.fBanner;
      FrameLayout fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws.
      return new BannerBinding((ConstraintLayout) rootView, fBanner, splashShimmer);
    }
    // Reached only by a break, so id still holds the last id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
