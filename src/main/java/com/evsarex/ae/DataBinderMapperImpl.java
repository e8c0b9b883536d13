package com.evsarex.ae;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsarex.ae.databinding.NavigationToolbarBasicBindingImpl;
import com.evsarex.ae.databinding.NavigationToolbarHomeBindingImpl;
import com.evsarex.ae.databinding.NavigationToolbarHomeBindingV28Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's two data-binding layouts to their bindings, as the binding compiler would. The
 * root of each layout carries the tag "layout/name_0"; navigation_toolbar_home has a layout-v28
 * variant, tagged "layout-v28/navigation_toolbar_home_0", that the V28 binding backs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.navigation_toolbar_basic) {
            if ("layout/navigation_toolbar_basic_0".equals(tag)) {
                return new NavigationToolbarBasicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for navigation_toolbar_basic is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.navigation_toolbar_home) {
            if ("layout/navigation_toolbar_home_0".equals(tag)) {
                return new NavigationToolbarHomeBindingImpl(component, view);
            }
            if ("layout-v28/navigation_toolbar_home_0".equals(tag)) {
                return new NavigationToolbarHomeBindingV28Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for navigation_toolbar_home is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a layout whose root is <merge> binds several roots; neither layout is one.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/navigation_toolbar_basic_0".equals(tag)) {
            return R.layout.navigation_toolbar_basic;
        }
        if ("layout/navigation_toolbar_home_0".equals(tag) || "layout-v28/navigation_toolbar_home_0".equals(tag)) {
            return R.layout.navigation_toolbar_home;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so BR has only _all (0).
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
