/*
 * Concrete binding for navigation_toolbar_home, with the same ID-to-slot map, constructor argument
 * order and dirty-flag cycle as NavigationToolbarHomeBindingImpl. mapBindings fills a 13-slot
 * array from the layout, and the constructor passes the views to the abstract base. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it. Any change to the slot map must be made in both classes, or the two would hand different
 * views to the same fields.
 */
package com.evsarex.ae.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavigationToolbarHomeBindingV28Impl extends NavigationToolbarHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 match the other home-toolbar class exactly. rl_toolbar is the root and
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evsarex.ae.R.id.menu, 1);
        sViewsWithIds.put(com.evsarex.ae.R.id.iv_logo, 2);
        sViewsWithIds.put(com.evsarex.ae.R.id.txt_title, 3);
        sViewsWithIds.put(com.evsarex.ae.R.id.layout_right_data, 4);
        sViewsWithIds.put(com.evsarex.ae.R.id.rl_wallet, 5);
        sViewsWithIds.put(com.evsarex.ae.R.id.iv_wallet, 6);
        sViewsWithIds.put(com.evsarex.ae.R.id.wallet_balance, 7);
        sViewsWithIds.put(com.evsarex.ae.R.id.rl_language, 8);
        sViewsWithIds.put(com.evsarex.ae.R.id.iv_language, 9);
        sViewsWithIds.put(com.evsarex.ae.R.id.rl_notification, 10);
        sViewsWithIds.put(com.evsarex.ae.R.id.iv_notification, 11);
        sViewsWithIds.put(com.evsarex.ae.R.id.tv_notification_data, 12);
    }

    public NavigationToolbarHomeBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve mapped child IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavigationToolbarHomeBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its slot. For example, tvNotificationData takes bindings[12]
        // because tv_notification_data maps to 12, and walletBalance takes bindings[7] for
        // wallet_balance.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // rlToolbar is the root view, so its plain tag is cleared before setRootTag records this
        // binding on it.
        rlToolbar.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind pass runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to the single bit 0x1 before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
