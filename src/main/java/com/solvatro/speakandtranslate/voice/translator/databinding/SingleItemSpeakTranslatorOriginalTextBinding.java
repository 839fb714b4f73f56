/*
 * Binds the single_item_speak_translator_original_text layout: a ConstraintLayout root holding
 * fifteen required children, namely ten ImageViews, three nested ConstraintLayouts and two
 * TextViews. Both inflate overloads produce the root view and hand it to bind, which looks up
 * every child by ID in field order and calls the private constructor only once all fifteen are
 * found. If any lookup fails, bind throws instead of returning, so a caller never holds a partly
 * filled binding. All references are final, so one instance always points at the view tree it was
 * built from.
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
 * Only bind can create an instance, since the constructor is private; inflate reaches it through
 * bind too.
 */
public final class SingleItemSpeakTranslatorOriginalTextBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same object as the view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bookMarked and btnBookmark are distinct views with distinct IDs, and bind checks bookMarked
   * first.
   */
  @NonNull
  public final ImageView bookMarked;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnCopyTranslated;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnDelTranslated;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnShareTranslated;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final ImageView btnSpeakerTranslated;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView txtOriginal;

  @NonNull
  public final TextView txtTranslated;

  /**
   * Stores the arguments without checking them; the non-null promise of each field depends on bind
   * having tested every lookup before calling here.
   */
  private SingleItemSpeakTranslatorOriginalTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookMarked, @NonNull ImageView btnBookmark, @NonNull ImageView btnCopy,
      @NonNull ImageView btnCopyTranslated, @NonNull ImageView btnDel,
      @NonNull ImageView btnDelTranslated, @NonNull ImageView btnShare,
      @NonNull ImageView btnShareTranslated, @NonNull ImageView btnSpeaker,
      @NonNull ImageView btnSpeakerTranslated, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView txtOriginal, @NonNull TextView txtTranslated) {
    this.rootView = rootView;
    this.bookMarked = bookMarked;
    this.btnBookmark = btnBookmark;
    this.btnCopy = btnCopy;
    this.btnCopyTranslated = btnCopyTranslated;
    this.btnDel = btnDel;
    this.btnDelTranslated = btnDelTranslated;
    this.btnShare = btnShare;
    this.btnShareTranslated = btnShareTranslated;
    this.btnSpeaker = btnSpeaker;
    this.btnSpeakerTranslated = btnSpeakerTranslated;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.layoutTop = layoutTop;
    this.txtOriginal = txtOriginal;
    this.txtTranslated = txtTranslated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSpeakTranslatorOriginalTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSpeakTranslatorOriginalTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; a true value would make it return the parent.
    View root = inflater.inflate(R.layout.single_item_speak_translator_original_text, parent, false);
    // When true, parent has to be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of this layout or a view built the same way: it is searched for
   * all fifteen IDs and then cast to ConstraintLayout.
   */
  @NonNull
  public static SingleItemSpeakTranslatorOriginalTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw after the block; id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.bookMarked;
      ImageView bookMarked = ViewBindings.findChildViewById(rootView, id);
      if (bookMarked == null) {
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

      id = R.id.btn_copy_translated;
      ImageView btnCopyTranslated = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTranslated == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_del_translated;
      ImageView btnDelTranslated = ViewBindings.findChildViewById(rootView, id);
      if (btnDelTranslated == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_translated;
      ImageView btnShareTranslated = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTranslated == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_speaker_translated;
      ImageView btnSpeakerTranslated = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerTranslated == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txt_original;
      TextView txtOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginal == null) {
        break missingId;
      }

      id = R.id.txt_translated;
      TextView txtTranslated = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslated == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after every
      // child has already been found.
      return new SingleItemSpeakTranslatorOriginalTextBinding((ConstraintLayout) rootView,
          bookMarked, btnBookmark, btnCopy, btnCopyTranslated, btnDel, btnDelTranslated, btnShare,
          btnShareTranslated, btnSpeaker, btnSpeakerTranslated, constraintLayout14,
          constraintLayout15, layoutTop, txtOriginal, txtTranslated);
    }
    // getResourceName yields the package:type/entry form, so a missing delete icon gives a message
    // ending in :id/btn_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
