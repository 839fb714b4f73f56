/*
 * Binds a bottom-sheet rating layout with yes and no buttons, a free-text field, a
 * MaterialRatingBar from the me.zhanghai library and a prompt text, all under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind resolves the five children by id in a fixed order
 * and builds the holder only once all of them are found.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateUsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final EditText editTextRate;

  /**
   * Typed as the library's MaterialRatingBar rather than the platform RatingBar. The view found
   * under R.id.ratingBar must therefore be that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvTellUs;

  private RateUsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes,
      @NonNull EditText editTextRate, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView tvTellUs) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.editTextRate = editTextRate;
    this.ratingBar = ratingBar;
    this.tvTellUs = tvTellUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root rather than parent, so bind can cast it. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_us_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnNo, btnYes, editTextRate, ratingBar, tvTellUs. A break leaves id at the first of
    // these that was not found, and that id alone is reported.
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.editTextRate;
      EditText editTextRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextRate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvTellUs;
      TextView tvTellUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUs == null) {
        break missingId;
      }

      return new RateUsBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes, editTextRate,
          ratingBar, tvTellUs);
    }
    // getResourceName gives the package:id/name form, so a missing editTextRate produces a message
    // ending in id/editTextRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
