/*
 * Inflates or wraps the activity_main layout and holds its required child views as final fields,
 * with the DrawerLayout root. Both inflate overloads end in bind, which looks each view up by ID
 * under the root and passes them to the private constructor. The first view not found makes bind
 * throw a NullPointerException that names its resource ID. The navigation field is a
 * DrawerLayoutBinding built from the included view.
 */
package ai.jalvonia.databinding;

import ai.jalvonia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_main: the DrawerLayout root holding the nav host, the banner frame, the
 * bottom bar and the drawer (navigation, an included drawer_layout).
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, since bind casts the one root view for both fields.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adsFrame;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View distinguish;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * A nested binding over the included drawer_layout, not a view.
   */
  @NonNull
  public final DrawerLayoutBinding navigation;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adsFrame,
      @NonNull TextView adsText, @NonNull BottomNavigationView bottomNav,
      @NonNull View distinguish, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull DrawerLayoutBinding navigation,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.adsFrame = adsFrame;
    this.adsText = adsText;
    this.bottomNav = bottomNav;
    this.distinguish = distinguish;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navigation = navigation;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The DrawerLayout passed to bind, which is the inflated layout's top view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; a parent given with attachToParent false only
    // supplies layout params. When attachToParent is true, parent must not be null, because it is
    // dereferenced to add the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen in bind, so a layout without one of the views fails here rather than in
    // the inflater.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if bottomNav is absent, the adsFrame and adsText checks pass, id becomes
      // R.id.bottomNav, and the message names that view.
      id = R.id.adsFrame;
      FrameLayout adsFrame = ViewBindings.findChildViewById(rootView, id);
      if (adsFrame == null) {
        break missingId;
      }

      id = R.id.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.distinguish;
      View distinguish = ViewBindings.findChildViewById(rootView, id);
      if (distinguish == null) {
        break missingId;
      }

      // No lookup here: the root doubles as drawerLayout, so a root that is not a DrawerLayout
      // throws ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      // Inner views of the included layout are checked by the nested bind, whose own error comes
      // before navigationView is looked up.
      DrawerLayoutBinding binding_navigation = DrawerLayoutBinding.bind(navigation);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, adsFrame, adsText, bottomNav,
          distinguish, drawerLayout, navHostFragment, binding_navigation, navigationView);
    }
    // The resource name has the "package:type/entry" form, which is easier to read than the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
