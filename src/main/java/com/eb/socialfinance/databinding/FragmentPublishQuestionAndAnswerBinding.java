/*
 * Binds the publish question-and-answer layout to its views and holds an optional view model. The
 * constructor maps the inflated tree into an array by the indices in sViewsWithIds and pulls out
 * the content EditText and the image GridView. It then marks everything dirty so the first rebind
 * is scheduled. The dirty word mDirtyFlags is shared under a lock by invalidateAll, onChangeVm and
 * executeBindings, and executeBindings only takes it and resets it to zero. The static inflate and
 * bind methods are the entry points, and bind checks the root's layout tag before constructing.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.PublishQuestionAndAnswerViewModel;

public class FragmentPublishQuestionAndAnswerBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Views reached only by id get fixed slots in the array that mapBindings fills: the
        // content editor at index 1 and the grid at index 2, with index 0 the root.
        sViewsWithIds.put(R.id.edit_publish_content, 1);

        sViewsWithIds.put(R.id.grid_image, 2);

    }

    // views

    @NonNull

    public final EditText editPublishContent;

    @NonNull

    public final GridView gridImage;

    @NonNull

    private final LinearLayout mboundView0;

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true before the constructor runs
     * invalidateAll. After that, bit 0x1 marks a whole change reported by the view model and 0x2
     * means rebind everything.
     */
    private long mDirtyFlags = -1L;

    // variables

    @Nullable

    private PublishQuestionAndAnswerViewModel mVm;

    public FragmentPublishQuestionAndAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The third argument gives the base class one observable slot, slot 0, which onFieldChange
        // treats as the view model.
        super(bindingComponent, root, 1);

        // Size 3 covers the root plus the two id-only views; the count and the sViewsWithIds
        // indices must change together with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.editPublishContent = (EditText) bindings[1];

        this.gridImage = (GridView) bindings[2];

        this.mboundView0 = (LinearLayout) bindings[0];

        // The root's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // This assigns rather than ORs, so older bits are dropped; 0x2 is the full-rebind bit
            // that no field callback sets.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any set bit means a rebind is still owed, for example 0x2 right after construction
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only variable id 8 is accepted; any other id returns false to report it is not known
        // here.
        if (8 == variableId) {

            setVm((PublishQuestionAndAnswerViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setVm(@Nullable PublishQuestionAndAnswerViewModel Vm) {

        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;

    }

    @Nullable

    public PublishQuestionAndAnswerViewModel getVm() {

        return mVm;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeVm((PublishQuestionAndAnswerViewModel) object, fieldId);

        }

        return false;

    }


    private boolean onChangeVm(PublishQuestionAndAnswerViewModel Vm, int fieldId) {

        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property
        // returns false and causes no rebind.
        if (fieldId == com.eb.socialfinance.BR._all) {

                synchronized(this) {

                    mDirtyFlags |= 0x1L;

                }

                return true;

        }

        return false;

    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Flags are copied and zeroed inside the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

    }

    @NonNull

    public static FragmentPublishQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentPublishQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentPublishQuestionAndAnswerBinding) DataBindingUtil.<FragmentPublishQuestionAndAnswerBinding>inflate(inflater, R.layout.fragment_publish_question_and_answer, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static FragmentPublishQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentPublishQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflating with a null parent and attach false leaves the root unparented; bind then
        // validates its tag.
        return bind(inflater.inflate(R.layout.fragment_publish_question_and_answer, null, false), bindingComponent);

    }

    @NonNull

    public static FragmentPublishQuestionAndAnswerBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentPublishQuestionAndAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag. A view from another layout throws, and so does a
        // root already bound once, because the constructor clears that tag.
        if (!"layout/fragment_publish_question_and_answer_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentPublishQuestionAndAnswerBinding(bindingComponent, view);

    }

}
