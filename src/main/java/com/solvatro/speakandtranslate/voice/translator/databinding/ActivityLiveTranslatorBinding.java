/*
 * Holds typed references to every view the live-translator screen's layout needs, so callers use
 * fields instead of repeated id lookups. Either inflate overload inflates that layout and hands
 * the root to bind. bind looks up each child by id, binds the included ad and toolbar subtrees
 * through their own binding classes, and passes everything to the private constructor. An instance
 * therefore exists only when all lookups succeed; otherwise bind throws NullPointerException
 * naming the id that was not found. Fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLiveTranslatorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); it is typed as ConstraintLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final TextView btnImgScan;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final TextView btnRealTimeScan;

  @NonNull
  public final LinearLayout btnSpinnerSource;

  @NonNull
  public final LinearLayout btnSpinnerTarget;

  @NonNull
  public final LinearLayout btnSwap;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ConstraintLayout buttonImageScan;

  @NonNull
  public final ConstraintLayout buttonLiveScan;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Binding for the included ad subtree, built by IncludeSmallNativeAdLayoutBinding.bind from the
   * view found under the include id, so that subtree's children are reached through this object
   * rather than directly.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding include;

  @NonNull
  public final View indicatorImgScan;

  @NonNull
  public final View indicatorLiveScan;

  @NonNull
  public final ConstraintLayout layoutLiveScan;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ConstraintLayout permissionDialog;

  @NonNull
  public final View povit;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView spinnerSourceLanguage;

  @NonNull
  public final TextView spinnerTargetLanguage;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Same pattern as include: the view found under the toolBarView id is wrapped in a
   * ToolBarBinding, so the toolbar's children are accessed as fields of this object.
   */
  @NonNull
  public final ToolBarBinding toolBarView;

  @NonNull
  public final TextView txtRecognized;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityLiveTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull ImageView btnCamera, @NonNull ImageView btnFlash,
      @NonNull MaterialButton btnHome, @NonNull TextView btnImgScan, @NonNull ImageView btnPhoto,
      @NonNull TextView btnRealTimeScan, @NonNull LinearLayout btnSpinnerSource,
      @NonNull LinearLayout btnSpinnerTarget, @NonNull LinearLayout btnSwap,
      @NonNull Button btnTranslate, @NonNull ConstraintLayout buttonImageScan,
      @NonNull ConstraintLayout buttonLiveScan, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout25,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull IncludeSmallNativeAdLayoutBinding include, @NonNull View indicatorImgScan,
      @NonNull View indicatorLiveScan, @NonNull ConstraintLayout layoutLiveScan,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ConstraintLayout permissionDialog,
      @NonNull View povit, @NonNull ImageView previewImage, @NonNull TextView spinnerSourceLanguage,
      @NonNull TextView spinnerTargetLanguage, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull ToolBarBinding toolBarView,
      @NonNull TextView txtRecognized, @NonNull PreviewView viewFinder) {
    // Assignments only; no view is looked up or checked here, so the non-null guarantee on every
    // field rests entirely on bind.
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCamera = btnCamera;
    this.btnFlash = btnFlash;
    this.btnHome = btnHome;
    this.btnImgScan = btnImgScan;
    this.btnPhoto = btnPhoto;
    this.btnRealTimeScan = btnRealTimeScan;
    this.btnSpinnerSource = btnSpinnerSource;
    this.btnSpinnerTarget = btnSpinnerTarget;
    this.btnSwap = btnSwap;
    this.btnTranslate = btnTranslate;
    this.buttonImageScan = buttonImageScan;
    this.buttonLiveScan = buttonLiveScan;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.include = include;
    this.indicatorImgScan = indicatorImgScan;
    this.indicatorLiveScan = indicatorLiveScan;
    this.layoutLiveScan = layoutLiveScan;
    this.nestedScrollView2 = nestedScrollView2;
    this.permissionDialog = permissionDialog;
    this.povit = povit;
    this.previewImage = previewImage;
    this.spinnerSourceLanguage = spinnerSourceLanguage;
    this.spinnerTargetLanguage = spinnerTargetLanguage;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.toolBarView = toolBarView;
    this.txtRecognized = txtRecognized;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns the exact root object handed to bind, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the root gets no
   * layout params from a parent container.
   */
  @NonNull
  public static ActivityLiveTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is still used to
    // build layout params for the root, while attaching is left to the explicit addView below, so
    // inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_translator, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already-inflated tree; rootView must be the layout's root ConstraintLayout, and each
   * required view must exist somewhere below it. Lookups run in the fixed order written here.
   */
  @NonNull
  public static ActivityLiveTranslatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id that
      // failed; the message built after the block depends on this.
      id = R.id.btnAllow;
      // findChildViewById searches rootView's descendants and yields null when no view carries the
      // id. The result type comes from the declared variable, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view message.
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_img_scan;
      TextView btnImgScan = ViewBindings.findChildViewById(rootView, id);
      if (btnImgScan == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_real_time_scan;
      TextView btnRealTimeScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRealTimeScan == null) {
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

      id = R.id.btn_translate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.button_image_scan;
      ConstraintLayout buttonImageScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageScan == null) {
        break missingId;
      }

      id = R.id.button_live_scan;
      ConstraintLayout buttonLiveScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveScan == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Delegates to the included layout's binding, which does its own lookups inside this subtree
      // and can throw for its own missing views before the remaining ids below are checked.
      IncludeSmallNativeAdLayoutBinding binding_include = IncludeSmallNativeAdLayoutBinding.bind(include);

      id = R.id.indicator_img_scan;
      View indicatorImgScan = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImgScan == null) {
        break missingId;
      }

      id = R.id.indicator_live_scan;
      View indicatorLiveScan = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLiveScan == null) {
        break missingId;
      }

      id = R.id.layout_live_scan;
      ConstraintLayout layoutLiveScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveScan == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.permissionDialog;
      ConstraintLayout permissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialog == null) {
        break missingId;
      }

      id = R.id.povit;
      View povit = ViewBindings.findChildViewById(rootView, id);
      if (povit == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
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

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // ToolBarBinding.bind receives only the toolbar's subtree, so its lookups cannot match views
      // elsewhere in this layout; like the include step, a failure there stops the sequence before
      // txt_recognized and viewFinder are checked.
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      id = R.id.txt_recognized;
      TextView txtRecognized = ViewBindings.findChildViewById(rootView, id);
      if (txtRecognized == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, which is what lets getRoot() declare that type.
      return new ActivityLiveTranslatorBinding((ConstraintLayout) rootView, btnAllow, btnCamera,
          btnFlash, btnHome, btnImgScan, btnPhoto, btnRealTimeScan, btnSpinnerSource,
          btnSpinnerTarget, btnSwap, btnTranslate, buttonImageScan, buttonLiveScan,
          constraintLayout11, constraintLayout21, constraintLayout25, constraintLayout6,
          constraintLayout8, constraintLayout9, binding_include, indicatorImgScan, indicatorLiveScan,
          layoutLiveScan, nestedScrollView2, permissionDialog, povit, previewImage,
          spinnerSourceLanguage, spinnerTargetLanguage, textView29, textView30,
          binding_toolBarView, txtRecognized, viewFinder);
    }
    // getResourceName returns the full package:type/entry form. For example, if btn_flash is
    // absent, id still holds its value and the message ends in the package name followed by
    // :id/btn_flash.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to signal a layout that lacks a required view; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
