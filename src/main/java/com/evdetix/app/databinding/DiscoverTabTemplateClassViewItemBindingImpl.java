/*
 * Connects a DiscoverTemplateEntity.Product to the item views through dirty-flag bits. setData
 * sets bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes
 * the flags and clears them under the object lock. It acts only if either bit was set, copying the
 * title, subtitle, bottom text and offline flag into the views. The bindings array built by
 * mapBindings decides which view sits in which slot.
 */
package com.evdetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdetix.app.R;

public class DiscoverTabTemplateClassViewItemBindingImpl extends DiscoverTabTemplateClassViewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cover image is located by ID, into slot 5. The other slots are filled from the
        // layout's own binding markers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDiscoverTemplateCover, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DiscoverTabTemplateClassViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiscoverTabTemplateClassViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.evdetix.app.common.ui.weigets.CornerMarkImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings read, once each view is held in its slot.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDiscoverTemplateAuthorName.setTag(null);
        this.tvDiscoverTemplateSubTitle.setTag(null);
        this.tvDiscoverTemplateTitle.setTag(null);
        // Associates this binding with the root view so that it can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Both bits lead to the same
                // work in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID for data, the same value passed to notifyPropertyChanged. Any other
        // ID returns false to signal that the variable was not accepted.
        if (2 == variableId) {
            setData((com.evdetix.app.data.entity.DiscoverTemplateEntity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evdetix.app.data.entity.DiscoverTemplateEntity.Product Data) {
        // The field is written before the flag is raised, and executeBindings reads mData only
        // after it has taken the flags.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that the data property (ID 2)
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBottomText = null;
        java.lang.String dataSubtitle = null;
        boolean dataOffline = false;
        java.lang.String dataTitle = null;
        // Reads mData once into a local. If it is null, the strings stay null and offline stays
        // false, so the texts are cleared and the image is hidden.
        com.evdetix.app.data.entity.DiscoverTemplateEntity.Product data = mData;
        int dataOfflineViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.bottomText
                    dataBottomText = data.getBottomText();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.offline
                    dataOffline = data.isOffline();
                    // read data.title
                    dataTitle = data.getTitle();
                }
            // Bits 0x4 and 0x8 record which branch of the offline choice was taken; this method
            // does not read them again.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOffline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.offline ? View.VISIBLE : View.GONE
                dataOfflineViewVISIBLEViewGONE = ((dataOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ImageView in slot 3 is shown only for offline products.
            this.mboundView3.setVisibility(dataOfflineViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTemplateAuthorName, dataBottomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTemplateSubTitle, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTemplateTitle, dataTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
