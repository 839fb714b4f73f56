/*
 * Gives typed access to the views of the activity_result layout through fourteen fields, two of
 * them nested bindings for included layouts. inflate builds the tree and delegates to bind. bind
 * looks up fourteen ids in declaration order and binds the two includes as it reaches them. It
 * either constructs the object with all of them or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCopy, btnShare and btnSpeaker are ImageViews while btnDone and btnScanagain are Buttons;
   * each field type must match its layout element, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnScanagain;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerOriginal;

  @NonNull
  public final ConstraintLayout containerTranslated;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * Nested binding whose children are resolved by IncludeSmallNativeAdLayoutBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  /**
   * Looked up by R.id.text_orignal, so the layout element must keep that id for bind to succeed.
   */
  @NonNull
  public final TextView textOrignal;

  @NonNull
  public final TextView textTranslated;

  @NonNull
  public final ToolBarBinding toolBarView;

  /**
   * Private; bind has already checked every argument for null before calling it.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull Button btnDone, @NonNull Button btnScanagain, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeaker, @NonNull ConstraintLayout containerButtons,
      @NonNull ConstraintLayout containerOriginal, @NonNull ConstraintLayout containerTranslated,
      @NonNull ConstraintLayout content, @NonNull NestedScrollView contentScroll,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude, @NonNull TextView textOrignal,
      @NonNull TextView textTranslated, @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDone = btnDone;
    this.btnScanagain = btnScanagain;
    this.btnShare = btnShare;
    this.btnSpeaker = btnSpeaker;
    this.containerButtons = containerButtons;
    this.containerOriginal = containerOriginal;
    this.containerTranslated = containerTranslated;
    this.content = content;
    this.contentScroll = contentScroll;
    this.nativeAdInclude = nativeAdInclude;
    this.textOrignal = textOrignal;
    this.textTranslated = textTranslated;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and uses parent only for layout
    // params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id set; with both
    // btn_share and content missing, btn_share is reported because it is checked first.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_scanagain;
      Button btnScanagain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanagain == null) {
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

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_original;
      ConstraintLayout containerOriginal = ViewBindings.findChildViewById(rootView, id);
      if (containerOriginal == null) {
        break missingId;
      }

      id = R.id.container_translated;
      ConstraintLayout containerTranslated = ViewBindings.findChildViewById(rootView, id);
      if (containerTranslated == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The nested bind runs at this point, so a view missing inside the include is reported
      // before text_orignal and the later ids are checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.text_orignal;
      TextView textOrignal = ViewBindings.findChildViewById(rootView, id);
      if (textOrignal == null) {
        break missingId;
      }

      id = R.id.text_translated;
      TextView textTranslated = ViewBindings.findChildViewById(rootView, id);
      if (textTranslated == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // The toolbar include is bound last; its own missing views would throw from
      // ToolBarBinding.bind.
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityResultBinding((ConstraintLayout) rootView, btnCopy, btnDone, btnScanagain,
          btnShare, btnSpeaker, containerButtons, containerOriginal, containerTranslated, content,
          contentScroll, binding_nativeAdInclude, textOrignal, textTranslated, binding_toolBarView);
    }
    // Resolves the failing id to its resource name, so the message names the missing view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
