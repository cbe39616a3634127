/*
 * Concrete binding for item_note_search_result. It maps the layout's views into a five-slot array,
 * passes them to the parent's fields, and keeps a dirty-flag word that tells the data-binding
 * scheduler whether a rebind is pending. Setting the note search list only stores it on the
 * parent's field. executeBindings just clears the flags, so no view is updated from the variable.
 */
package com.evdetix.app.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.ebook.BR;
import com.evdetix.app.ebook.R;

public class ItemNoteSearchResultBindingImpl extends ItemNoteSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 to 4 hold the header, the divider, the content container and the get-more text,
        // which is why 5 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSearchHeader, 1);
        sViewsWithIds.put(R.id.viewLine1, 2);
        sViewsWithIds.put(R.id.layoutItemSearchContentContainer, 3);
        sViewsWithIds.put(R.id.tvGetMore, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemNoteSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoteSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included header's root, which is wrapped through that layout's own
        // bind; a null slot gives a null header.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.evdetix.app.ebook.databinding.ItemSearchHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the view, letting the
        // view be mapped back to it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super(...) returns, so mDirtyFlags already has every bit
        // set here. invalidateAll then replaces that value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 set during construction, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the noteSearchList variable ID is accepted. Any other ID returns false, telling the
        // caller that the variable does not belong to this layout.
        if (BR.noteSearchList == variableId) {
            setNoteSearchList((com.evdetix.app.ebook.data.entities.search.NoteSearchList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteSearchList(@Nullable com.evdetix.app.ebook.data.entities.search.NoteSearchList NoteSearchList) {
        this.mNoteSearchList = NoteSearchList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is zero, so no observable field is registered
        // and there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step. No view expression is evaluated, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor replaces this value through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
