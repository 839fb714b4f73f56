/*
 * Holds typed references to a rating dialog layout: yes and no buttons in a nested box, an icon, a
 * rating bar and two text views, all under a ConstraintLayout root. bind finds seven children by
 * id and reuses the root itself as rateUsBox, so the binding exposes eight views besides getRoot.
 * If any child is absent, bind stops with a NullPointerException that names that id.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class RateDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button NoBtn;

  @NonNull
  public final Button YesBtn;

  @NonNull
  public final ConstraintLayout YesNoBox;

  @NonNull
  public final ImageView rateICon;

  /**
   * Refers to the same object as rootView. It is filled from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rateUsBox;

  @NonNull
  public final TextView rateurexperienceTV;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tellusTv;

  private RateDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull Button NoBtn,
      @NonNull Button YesBtn, @NonNull ConstraintLayout YesNoBox, @NonNull ImageView rateICon,
      @NonNull ConstraintLayout rateUsBox, @NonNull TextView rateurexperienceTV,
      @NonNull RatingBar ratingBar, @NonNull TextView tellusTv) {
    this.rootView = rootView;
    this.NoBtn = NoBtn;
    this.YesBtn = YesBtn;
    this.YesNoBox = YesNoBox;
    this.rateICon = rateICon;
    this.rateUsBox = rateUsBox;
    this.rateurexperienceTV = rateurexperienceTV;
    this.ratingBar = ratingBar;
    this.tellusTv = tellusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back the ConstraintLayout root, which bind needs,
    // instead of the parent. When attachToParent is true, parent must be non-null because it is
    // attached manually.
    View root = inflater.inflate(R.layout.rate_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogeBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in this order: NoBtn, YesBtn, YesNoBox, rateICon, rateurexperienceTV,
    // ratingBar, tellusTv. If several are missing, only the first in this order ends up in id.
    missingId: {
      id = R.id.NoBtn;
      Button NoBtn = ViewBindings.findChildViewById(rootView, id);
      if (NoBtn == null) {
        break missingId;
      }

      id = R.id.YesBtn;
      Button YesBtn = ViewBindings.findChildViewById(rootView, id);
      if (YesBtn == null) {
        break missingId;
      }

      id = R.id.YesNoBox;
      ConstraintLayout YesNoBox = ViewBindings.findChildViewById(rootView, id);
      if (YesNoBox == null) {
        break missingId;
      }

      id = R.id.rateICon;
      ImageView rateICon = ViewBindings.findChildViewById(rootView, id);
      if (rateICon == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast and reused, so this step can never break out of
      // the block; a root of another type throws ClassCastException instead.
      ConstraintLayout rateUsBox = (ConstraintLayout) rootView;

      id = R.id.rateurexperienceTV;
      TextView rateurexperienceTV = ViewBindings.findChildViewById(rootView, id);
      if (rateurexperienceTV == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tellusTv;
      TextView tellusTv = ViewBindings.findChildViewById(rootView, id);
      if (tellusTv == null) {
        break missingId;
      }

      return new RateDialogeBinding((ConstraintLayout) rootView, NoBtn, YesBtn, YesNoBox, rateICon,
          rateUsBox, rateurexperienceTV, ratingBar, tellusTv);
    }
    // For example, a layout without tellusTv yields a message ending in id/tellusTv, in the
    // resource's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
