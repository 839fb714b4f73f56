/*
 * Holds typed references to the main screen's views, whose root is a DrawerLayout. inflate builds
 * the tree and hands it to bind, which resolves each child id in turn. bind constructs the binding
 * only when every id is found; otherwise it throws NullPointerException with the missing id's
 * resource name.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, unlike the live-translator screen's ConstraintLayout root; bind casts
   * the root to this type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDeleteFvrts;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ImageView btnLanguages;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final ImageView btnSubscription;

  /**
   * Holds the same object as rootView, so drawer calls can go through either field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Private; it only stores references that bind has already found, in an order that must match
   * the call in bind.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView btnBack,
      @NonNull ImageView btnDeleteFvrts, @NonNull ImageView btnDrawer,
      @NonNull ImageView btnLanguages, @NonNull ImageView btnNotifications,
      @NonNull ImageView btnSubscription, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull TextView headerText,
      @NonNull ConstraintLayout layoutToolBar, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.btnDeleteFvrts = btnDeleteFvrts;
    this.btnDrawer = btnDrawer;
    this.btnLanguages = btnLanguages;
    this.btnNotifications = btnNotifications;
    this.btnSubscription = btnSubscription;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.headerText = headerText;
    this.layoutToolBar = layoutToolBar;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // As in the other binding, id is updated before each lookup so that the value left after a
    // break identifies the view that was not found.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_fvrts;
      ImageView btnDeleteFvrts = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFvrts == null) {
        break missingId;
      }

      id = R.id.btn_drawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btn_languages;
      ImageView btnLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguages == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      ImageView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      ImageView btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast instead of searched for. A root of any other
      // type throws ClassCastException here, after the seven lookups above but before the rest.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast repeats the one taken for drawerLayout, so rootView and drawerLayout end up as
      // the same reference.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, btnBack,
          btnDeleteFvrts, btnDrawer, btnLanguages, btnNotifications, btnSubscription, drawerLayout,
          fragmentContainerView, headerText, layoutToolBar, navigationView);
    }
    // Turns the failing id into its full resource name for the exception message, such as the
    // package name followed by :id/headerText when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
