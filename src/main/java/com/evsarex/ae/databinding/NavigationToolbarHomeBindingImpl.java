/*
 * Concrete binding for navigation_toolbar_home. mapBindings collects the layout's views into a
 * 13-slot array, and the constructor passes them to the abstract base in its parameter order. With
 * no variables or expressions in the layout, the rebind cycle only moves a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.evsarex.ae.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavigationToolbarHomeBindingImpl extends NavigationToolbarHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the twelve child IDs to slots 1 to 12. The root, rl_toolbar, is not listed here
        // and takes slot 0.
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

    public NavigationToolbarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavigationToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by ID, not by order. For example, the first parameter, ivLanguage,
        // takes bindings[9] because iv_language maps to 9, and rlToolbar takes bindings[0], the
        // root.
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
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are registered here.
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
