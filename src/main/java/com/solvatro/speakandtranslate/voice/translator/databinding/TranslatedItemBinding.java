/*
 * Binds the translated_item layout, which holds two text and flag pairs, five ImageView controls,
 * a CardView, several nested ConstraintLayouts, a divider and an included layout wrapped in its
 * own NativeMiniAdShimmerBinding. Both inflate overloads call bind, which looks up each child by
 * id in a fixed order, stops at the first missing one and throws with its resource name. The root
 * view is exposed twice, through getRoot and the mainLayout field, because the layout's root
 * carries that id. The included layout is bound by delegating to the nested binding's bind, so
 * this class and that one must agree on the included layout's structure.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class TranslatedItemBinding implements ViewBinding {
  /**
   * Same object as mainLayout; both are set from the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Typed only as View, so callers get no subclass-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout functionalities;

  @NonNull
  public final ConstraintLayout inputBox;

  @NonNull
  public final ImageView inputLanguageFlag;

  @NonNull
  public final TextView inputText;

  /**
   * The only CardView child; looked up by id like the others.
   */
  @NonNull
  public final CardView item;

  /**
   * Not found by lookup: it is rootView cast directly, so it always refers to the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout outputBox;

  @NonNull
  public final ImageView outputLanguageFlag;

  @NonNull
  public final TextView outputText;

  /**
   * Holds a nested binding, not a View; reach its root through recyclerNativeAd.getRoot().
   */
  @NonNull
  public final NativeMiniAdShimmerBinding recyclerNativeAd;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakBtn;

  /**
   * Private, so an instance exists only after bind has checked every looked-up child.
   */
  private TranslatedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardConstraint, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView copyBtn, @NonNull ImageView deleteBtn, @NonNull View divider,
      @NonNull ConstraintLayout functionalities, @NonNull ConstraintLayout inputBox,
      @NonNull ImageView inputLanguageFlag, @NonNull TextView inputText, @NonNull CardView item,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout outputBox,
      @NonNull ImageView outputLanguageFlag, @NonNull TextView outputText,
      @NonNull NativeMiniAdShimmerBinding recyclerNativeAd, @NonNull ImageView shareBtn,
      @NonNull ImageView speakBtn) {
    this.rootView = rootView;
    this.cardConstraint = cardConstraint;
    this.constraintLayout3 = constraintLayout3;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.divider = divider;
    this.functionalities = functionalities;
    this.inputBox = inputBox;
    this.inputLanguageFlag = inputLanguageFlag;
    this.inputText = inputText;
    this.item = item;
    this.mainLayout = mainLayout;
    this.outputBox = outputBox;
    this.outputLanguageFlag = outputLanguageFlag;
    this.outputText = outputText;
    this.recyclerNativeAd = recyclerNativeAd;
    this.shareBtn = shareBtn;
    this.speakBtn = speakBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and the explicit addView
    // attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.translated_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslatedItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order; if copyBtn and speakBtn are both absent, copyBtn is reported
      // because it is checked first.
      id = R.id.cardConstraint;
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View because the field is declared as View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.functionalities;
      ConstraintLayout functionalities = ViewBindings.findChildViewById(rootView, id);
      if (functionalities == null) {
        break missingId;
      }

      id = R.id.inputBox;
      ConstraintLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.inputLanguageFlag;
      ImageView inputLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageFlag == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.item;
      CardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById skips the view it is given and searches only below it, so
      // the root's own id cannot be looked up and the root is cast instead; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.outputBox;
      ConstraintLayout outputBox = ViewBindings.findChildViewById(rootView, id);
      if (outputBox == null) {
        break missingId;
      }

      id = R.id.outputLanguageFlag;
      ImageView outputLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (outputLanguageFlag == null) {
        break missingId;
      }

      id = R.id.outputText;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.recyclerNativeAd;
      // The included layout's root is first located as a plain View, then wrapped below.
      View recyclerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNativeAd == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which resolves the included layout's own children.
      NativeMiniAdShimmerBinding binding_recyclerNativeAd = NativeMiniAdShimmerBinding.bind(recyclerNativeAd);

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speakBtn;
      ImageView speakBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as mainLayout.
      return new TranslatedItemBinding((ConstraintLayout) rootView, cardConstraint,
          constraintLayout3, copyBtn, deleteBtn, divider, functionalities, inputBox,
          inputLanguageFlag, inputText, item, mainLayout, outputBox, outputLanguageFlag, outputText,
          binding_recyclerNativeAd, shareBtn, speakBtn);
    }
    // id holds the lookup that failed, so the message names that child, e.g. ending in
    // ":id/outputText" when only outputText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
