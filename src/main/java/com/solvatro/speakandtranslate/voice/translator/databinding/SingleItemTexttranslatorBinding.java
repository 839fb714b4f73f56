/*
 * Binds the single_item_texttranslator layout: a ConstraintLayout root with eight required
 * children, namely six ImageViews, one nested ConstraintLayout and one TextView. The inflate
 * overloads create the root and pass it to bind, which looks up each child by ID and constructs
 * the object only once all eight are present, otherwise throwing with the first missing ID. Here
 * the first image view is bookmarked with a lowercase m, matching R.id.bookmarked rather than the
 * bookMarked ID used by the speak-translator item bindings.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Holds final references only; instances come from bind via the private constructor.
 */
public final class SingleItemTexttranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarked;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textTranslation;

  /**
   * Parameter order follows the lookup order in bind, which is its only caller.
   */
  private SingleItemTexttranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarked, @NonNull ImageView btnBookmark, @NonNull ImageView btnCopy,
      @NonNull ImageView btnDel, @NonNull ImageView btnShare, @NonNull ImageView btnSpeaker,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textTranslation) {
    this.rootView = rootView;
    this.bookmarked = bookmarked;
    this.btnBookmark = btnBookmark;
    this.btnCopy = btnCopy;
    this.btnDel = btnDel;
    this.btnShare = btnShare;
    this.btnSpeaker = btnSpeaker;
    this.constraintLayout2 = constraintLayout2;
    this.textTranslation = textTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemTexttranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemTexttranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind; parent is
    // used only for layout params unless attachToParent adds the view below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.single_item_texttranslator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemTexttranslatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw, leaving id set to the lookup that came back
    // null; with bookmarked absent the message names bookmarked even if later views are missing
    // too.
    missingId: {
      id = R.id.bookmarked;
      ImageView bookmarked = ViewBindings.findChildViewById(rootView, id);
      if (bookmarked == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.text_translation;
      TextView textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new SingleItemTexttranslatorBinding((ConstraintLayout) rootView, bookmarked,
          btnBookmark, btnCopy, btnDel, btnShare, btnSpeaker, constraintLayout2, textTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
