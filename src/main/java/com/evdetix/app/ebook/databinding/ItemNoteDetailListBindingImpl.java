/*
 * Concrete binding for item_note_detail_list. The constructor asks mapBindings to walk the view
 * tree and fill an eight-slot array: the root at slot 0 and the seven id-mapped views at slots 1
 * to 7. It then passes the slots to the parent constructor in that constructor's field order. A
 * single dirty-flag word, guarded by synchronizing on the binding, records pending work:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.evdetix.app.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.ebook.BR;
import com.evdetix.app.ebook.R;

public class ItemNoteDetailListBindingImpl extends ItemNoteDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. These slot numbers must
        // match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.tvChapterName, 1);
        sViewsWithIds.put(R.id.ivTag, 2);
        sViewsWithIds.put(R.id.tvNoteContent, 3);
        sViewsWithIds.put(R.id.llTvQuoteContainer, 4);
        sViewsWithIds.put(R.id.ivVerticalLine, 5);
        sViewsWithIds.put(R.id.tvQuote, 6);
        sViewsWithIds.put(R.id.cb_idea_line_check, 7);
    }

    public ItemNoteDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root plus the seven mapped ids. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNoteDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // llContainer is the root at slot 0. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run by the time the constructor calls this, so
                // the all-ones start value is replaced by 0x2. hasPendingBindings then reports
                // true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.content is recognised; any other id returns false. For BR.content, a value that
        // is not a Content throws ClassCastException.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((com.evdetix.app.ebook.data.entities.search.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.evdetix.app.ebook.data.entities.search.Content Content) {
        this.mContent = Content;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
