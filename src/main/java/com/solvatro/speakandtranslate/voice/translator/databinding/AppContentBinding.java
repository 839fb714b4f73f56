/*
 * Gives callers direct, typed references to the child views of the app_content layout, so they
 * need no ID lookups of their own. A caller either calls inflate, which builds the view tree and
 * hands its root to bind, or calls bind on a tree that already exists. bind resolves every child
 * in a fixed order and wraps the two included sub-layouts in their own binding types. Only after
 * that does it call the private constructor, so a returned instance never holds a null field.
 * getRoot returns the top ConstraintLayout, which the caller sets as content or adds to a parent.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class AppContentBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and reached through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button TranslateBtn;

  @NonNull
  public final ConstraintLayout bottomCardConstraint;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Flow flow;

  /**
   * A binding object for an included sub-layout, not a View; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final NativeMainAdShimmerBinding indexNativeAd;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputLanguageName;

  @NonNull
  public final ImageView inputMic;

  @NonNull
  public final ConstraintLayout inputSpinner;

  @NonNull
  public final ImageView mainMic;

  @NonNull
  public final ConstraintLayout mainMicImage;

  @NonNull
  public final TextView micText;

  @NonNull
  public final TextView outputLanguageName;

  @NonNull
  public final ImageView outputMic;

  @NonNull
  public final ConstraintLayout outputSpinner;

  @NonNull
  public final ImageView outputpicker;

  @NonNull
  public final ImageView pasteBtn;

  @NonNull
  public final ImageView picker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView swapBtn;

  /**
   * Like indexNativeAd, this holds the binding of an included sub-layout, so toolbar views are one
   * field deeper.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView translatorRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AppContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button TranslateBtn,
      @NonNull ConstraintLayout bottomCardConstraint, @NonNull CardView cardView,
      @NonNull Flow flow, @NonNull NativeMainAdShimmerBinding indexNativeAd,
      @NonNull EditText inputEditText, @NonNull TextView inputLanguageName,
      @NonNull ImageView inputMic, @NonNull ConstraintLayout inputSpinner,
      @NonNull ImageView mainMic, @NonNull ConstraintLayout mainMicImage,
      @NonNull TextView micText, @NonNull TextView outputLanguageName,
      @NonNull ImageView outputMic, @NonNull ConstraintLayout outputSpinner,
      @NonNull ImageView outputpicker, @NonNull ImageView pasteBtn, @NonNull ImageView picker,
      @NonNull ProgressBar progressBar, @NonNull ImageView swapBtn, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView translatorRecyclerView) {
    this.rootView = rootView;
    this.TranslateBtn = TranslateBtn;
    this.bottomCardConstraint = bottomCardConstraint;
    this.cardView = cardView;
    this.flow = flow;
    this.indexNativeAd = indexNativeAd;
    this.inputEditText = inputEditText;
    this.inputLanguageName = inputLanguageName;
    this.inputMic = inputMic;
    this.inputSpinner = inputSpinner;
    this.mainMic = mainMic;
    this.mainMicImage = mainMicImage;
    this.micText = micText;
    this.outputLanguageName = outputLanguageName;
    this.outputMic = outputMic;
    this.outputSpinner = outputSpinner;
    this.outputpicker = outputpicker;
    this.pasteBtn = pasteBtn;
    this.picker = picker;
    this.progressBar = progressBar;
    this.swapBtn = swapBtn;
    this.toolbar = toolbar;
    this.translatorRecyclerView = translatorRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must still place it in a hierarchy.
   */
  @NonNull
  public static AppContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done explicitly below; a non-null parent is still
    // used by the inflater to build layout params for the root.
    View root = inflater.inflate(R.layout.app_content, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind throws for a missing ID, the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static AppContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, which skips the constructor and reaches the error path; the block itself ends in a
    // return, so nothing else falls through.
    missingId: {
      id = R.id.TranslateBtn;
      Button TranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (TranslateBtn == null) {
        break missingId;
      }

      id = R.id.bottomCardConstraint;
      ConstraintLayout bottomCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardConstraint == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.indexNativeAd;
      // Fetched as a plain View because it is the root of an include; the next step turns it into
      // a typed binding.
      View indexNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (indexNativeAd == null) {
        break missingId;
      }
      // Wraps the include root in its own binding; if that bind throws, the lookups below it never
      // run.
      NativeMainAdShimmerBinding binding_indexNativeAd = NativeMainAdShimmerBinding.bind(indexNativeAd);

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLanguageName;
      TextView inputLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageName == null) {
        break missingId;
      }

      id = R.id.inputMic;
      ImageView inputMic = ViewBindings.findChildViewById(rootView, id);
      if (inputMic == null) {
        break missingId;
      }

      id = R.id.inputSpinner;
      ConstraintLayout inputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinner == null) {
        break missingId;
      }

      id = R.id.mainMic;
      ImageView mainMic = ViewBindings.findChildViewById(rootView, id);
      if (mainMic == null) {
        break missingId;
      }

      id = R.id.mainMicImage;
      ConstraintLayout mainMicImage = ViewBindings.findChildViewById(rootView, id);
      if (mainMicImage == null) {
        break missingId;
      }

      id = R.id.micText;
      TextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.outputLanguageName;
      TextView outputLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (outputLanguageName == null) {
        break missingId;
      }

      id = R.id.outputMic;
      ImageView outputMic = ViewBindings.findChildViewById(rootView, id);
      if (outputMic == null) {
        break missingId;
      }

      id = R.id.outputSpinner;
      ConstraintLayout outputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outputSpinner == null) {
        break missingId;
      }

      id = R.id.outputpicker;
      ImageView outputpicker = ViewBindings.findChildViewById(rootView, id);
      if (outputpicker == null) {
        break missingId;
      }

      id = R.id.pasteBtn;
      ImageView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.picker;
      ImageView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swapBtn;
      ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Also an include root, so it is kept as a View and wrapped on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.translatorRecyclerView;
      RecyclerView translatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (translatorRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new AppContentBinding((ConstraintLayout) rootView, TranslateBtn, bottomCardConstraint,
          cardView, flow, binding_indexNativeAd, inputEditText, inputLanguageName, inputMic,
          inputSpinner, mainMic, mainMicImage, micText, outputLanguageName, outputMic, outputSpinner,
          outputpicker, pasteBtn, picker, progressBar, swapBtn, binding_toolbar, translatorRecyclerView);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout that lacks a view fails at bind
    // time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
