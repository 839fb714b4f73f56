/*
 * Binds the native_ad_layout_small tree into typed final fields, with a Google Mobile Ads
 * NativeAdView as root and a media view, icon, rating bar and three text views beneath it. Callers
 * either inflate, which builds the tree and calls bind, or call bind on a root they already have.
 * Every child is looked up in a fixed order, and the instance is created only after all six are
 * found. The first missing one ends the process with an exception naming its ID.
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

public final class NativeAdLayoutSmallBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands back the ad view itself with no cast needed.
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
   * Private, so the only way to get an instance is through bind, after all the null checks.
   */
  private NativeAdLayoutSmallBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMedia,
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
  public static NativeAdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID currently being searched, so a break leaves behind the first ID that
    // was missing.
    missingId: {
      // Resource IDs are snake_case, such as ad_media and app_des, while the fields are camelCase;
      // these lookups follow the names in the layout.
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

      // The cast fails with ClassCastException if the layout's root is not a NativeAdView.
      return new NativeAdLayoutSmallBinding((NativeAdView) rootView, adMedia, ads, appDes, appIcon,
          button, ratingbar);
    }
    // getResourceName changes the numeric ID into package:id/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
