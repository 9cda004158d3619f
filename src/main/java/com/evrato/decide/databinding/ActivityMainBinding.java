/*
 * Declares the main screen's binding type, giving code typed access to the drawer layout, its
 * drawer FrameLayout and the TabLayout held as bottomNavigationView; no variables are bound. The
 * implementation supplies these from its bindings array in this parameter order.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout bottomNavigationView;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout flDrawer;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout bottomNavigationView
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout fl
        , android.widget.FrameLayout flDrawer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.drawerLayout = drawerLayout;
        this.flDrawer = flDrawer;
    }

}
