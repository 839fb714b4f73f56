/*
 * View binding for R.layout.fragment_favorite: bind finds the two ad includes, a ConstraintLayout
 * with id place_holder and the favorites RecyclerView, and wraps each include in its own binding
 * class. The returned object exists only if all four ids resolved; otherwise bind throws with the
 * name of the first missing id.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Holds the views of R.layout.fragment_favorite: the favorites list, its empty placeholder and the
 * two native-ad includes.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  /**
   * Wraps the include with id native_ad_include_small, which uses a different binding type from
   * nativeAdInclude.
   */
  @NonNull
  public final IncludeExtraSmallBinding nativeAdIncludeSmall;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final RecyclerView recViewFavorite;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull IncludeExtraSmallBinding nativeAdIncludeSmall, @NonNull ConstraintLayout placeHolder,
      @NonNull RecyclerView recViewFavorite) {
    this.rootView = rootView;
    this.nativeAdInclude = nativeAdInclude;
    this.nativeAdIncludeSmall = nativeAdIncludeSmall;
    this.placeHolder = placeHolder;
    this.recViewFavorite = recViewFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind checks and wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The includes are looked up first: if native_ad_include and rec_view_favorite are both
      // missing, the exception names native_ad_include.
      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.native_ad_include_small;
      View nativeAdIncludeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIncludeSmall == null) {
        break missingId;
      }
      // Like the first include, this one is bound to its own class only once its view has been
      // found.
      IncludeExtraSmallBinding binding_nativeAdIncludeSmall = IncludeExtraSmallBinding.bind(nativeAdIncludeSmall);

      id = R.id.place_holder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.rec_view_favorite;
      RecyclerView recViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recViewFavorite == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root must be of that type.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, binding_nativeAdInclude,
          binding_nativeAdIncludeSmall, placeHolder, recViewFavorite);
    }
    // Built from the id in effect at the break, giving the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
