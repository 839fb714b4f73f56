/*
 * Binds the native_ads_main tree, rooted in a Google Mobile Ads NativeAdView, into final fields
 * for its media view, icon, rating bar and three text views. inflate builds the view tree and
 * passes the root to bind, and bind can also be called on an existing root. Lookups run in a fixed
 * order, and an instance is created only when all six succeed. Otherwise an exception names the
 * first ID that was not found.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsMainBinding implements ViewBinding {
  /**
   * Kept as NativeAdView, so getRoot returns the ad view type directly.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView ads;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView button;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * Private, so every instance is built by bind, after each lookup has succeeded.
   */
  private NativeAdsMainBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMedia,
      @NonNull TextView ads, @NonNull TextView appDes, @NonNull ImageView appIcon,
      @NonNull TextView button, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.ads = ads;
    this.appDes = appDes;
    this.appIcon = appIcon;
    this.button = button;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is explicit; if attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.native_ads_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break jumps past the constructor call with id still set to the ID that failed, and that ID
    // is reported below.
    missingId: {
      // Looked up by the snake_case layout ID ad_media but stored as adMedia; the other IDs follow
      // the same mapping.
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.app_des;
      TextView appDes = ViewBindings.findChildViewById(rootView, id);
      if (appDes == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NativeAdView, or ClassCastException is thrown.
      return new NativeAdsMainBinding((NativeAdView) rootView, adMedia, ads, appDes, appIcon,
          button, ratingbar);
    }
    // Converts the failed numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
