/*
 * Gives the dictionary screen one object that holds typed references to every view its layout
 * needs, so callers can reach views without looking them up again. Callers either inflate the
 * layout through one of the two inflate methods, which pass the new view on to bind, or hand an
 * already inflated view straight to bind. bind resolves each required id in a fixed order and
 * wraps the two included sub-layouts in their own binding classes. It builds the instance only
 * after every lookup succeeds, and the first id it cannot find aborts binding with an exception.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvatro.speakandtranslate.voice.translator.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is set once by the private constructor, so an instance keeps referring
 * to the same views, and bind is the only place that creates one.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it as the top-level view that the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout containerViewPager;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final ImageView imageView5;

  /**
   * This is a nested binding object rather than a view; the included layout's own root and
   * children are reached through it.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ImageView textView17;

  @NonNull
  public final ToolBarBinding toolBarView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout containerViewPager, @NonNull ConstraintLayout content,
      @NonNull NestedScrollView contentScroll, @NonNull SearchView etSearch,
      @NonNull ImageView imageView5, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull ConstraintLayout placeHolder, @NonNull ConstraintLayout searchContainer,
      @NonNull TabLayout tbLayout, @NonNull ImageView textView17,
      @NonNull ToolBarBinding toolBarView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.containerViewPager = containerViewPager;
    this.content = content;
    this.contentScroll = contentScroll;
    this.etSearch = etSearch;
    this.imageView5 = imageView5;
    this.nativeAdInclude = nativeAdInclude;
    this.placeHolder = placeHolder;
    this.searchContainer = searchContainer;
    this.tbLayout = tbLayout;
    this.textView17 = textView17;
    this.toolBarView = toolBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root element are not applied, and
    // the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // explicit addView below does any attaching; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then reports.
    int id;
    // A null result breaks out of this block and skips the constructor, so a half-bound object is
    // never returned. The checks run in a fixed order, so if btn_search is found but et_search is
    // not, id is left at R.id.et_search and that name is reported.
    missingId: {
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container_view_pager;
      ConstraintLayout containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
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

      id = R.id.et_search;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      // Fetched as a plain View because the include tag's root type comes from the included
      // layout; it is wrapped by that layout's binding class just below.
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.place_holder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tbLayout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.textView17;
      ImageView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; passing another view
      // type to bind fails here with a ClassCastException, even after all lookups have succeeded.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, btnSearch,
          containerViewPager, content, contentScroll, etSearch, imageView5, binding_nativeAdInclude,
          placeHolder, searchContainer, tbLayout, textView17, binding_toolBarView, viewPager);
    }
    // getResourceName turns the numeric id back into a readable package:type/entry name, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
