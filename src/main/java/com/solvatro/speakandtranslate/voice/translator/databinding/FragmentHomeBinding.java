/*
 * Turns the home screen layout into a typed object whose fields hold its required child views, so
 * callers do not look each one up themselves. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and passes the root to bind. bind finds each required
 * child in a fixed order and either builds the binding or throws. The two ad includes are wrapped
 * in their own bindings, so the views inside them are required too.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Holds the views of R.layout.fragment_home: the four tool tiles, the speak-and-translate tile
 * (constraintLayout), the banner frame and the two native-ad includes.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDict;

  @NonNull
  public final ConstraintLayout btnLiveTranslator;

  @NonNull
  public final ConstraintLayout btnPhraseBook;

  @NonNull
  public final ConstraintLayout btnTextTranslator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fBanner;

  /**
   * This is a binding, not a view; nativeAdInclude.getRoot() gives the included layout's view.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final IncludeExtraSmallBinding nativeAdIncludeSmall;

  /**
   * Private, so an instance comes only from bind, after every view has been found non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnDict,
      @NonNull ConstraintLayout btnLiveTranslator, @NonNull ConstraintLayout btnPhraseBook,
      @NonNull ConstraintLayout btnTextTranslator, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout fBanner, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall) {
    this.rootView = rootView;
    this.btnDict = btnDict;
    this.btnLiveTranslator = btnLiveTranslator;
    this.btnPhraseBook = btnPhraseBook;
    this.btnTextTranslator = btnTextTranslator;
    this.constraintLayout = constraintLayout;
    this.fBanner = fBanner;
    this.nativeAdInclude = nativeAdInclude;
    this.nativeAdIncludeSmall = nativeAdIncludeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, which
    // the ConstraintLayout cast in bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the first missing one in this order.
      id = R.id.btn_dict;
      ConstraintLayout btnDict = ViewBindings.findChildViewById(rootView, id);
      if (btnDict == null) {
        break missingId;
      }

      id = R.id.btn_live_translator;
      ConstraintLayout btnLiveTranslator = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTranslator == null) {
        break missingId;
      }

      id = R.id.btn_phrase_book;
      ConstraintLayout btnPhraseBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPhraseBook == null) {
        break missingId;
      }

      id = R.id.btn_text_translator;
      ConstraintLayout btnTextTranslator = ViewBindings.findChildViewById(rootView, id);
      if (btnTextTranslator == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fBanner;
      FrameLayout fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // The include's own bind runs at once, so a view missing inside the small native-ad layout
      // throws from that binding before native_ad_include_small is checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.native_ad_include_small;
      View nativeAdIncludeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIncludeSmall == null) {
        break missingId;
      }
      IncludeExtraSmallBinding binding_nativeAdIncludeSmall = IncludeExtraSmallBinding.bind(nativeAdIncludeSmall);

      // The root of fragment_home must be a ConstraintLayout; any other view passed to bind fails
      // this cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnDict, btnLiveTranslator,
          btnPhraseBook, btnTextTranslator, constraintLayout, fBanner, binding_nativeAdInclude,
          binding_nativeAdIncludeSmall);
    }
    // Reached only through a break, so id still holds the id that was not found. For example, if
    // btn_live_translator is missing, the message ends with a name such as
    // "<package>:id/btn_live_translator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
