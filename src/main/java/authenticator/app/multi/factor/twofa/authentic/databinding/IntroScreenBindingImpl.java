/*
 * Keeps the intro screen's four texts in step with their string variables and forwards taps on
 * skip and next to the IntroScreen. Each string setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings later takes and clears all the bits at once, then updates
 * only the views whose bit, or the full-bind bit 0x20, is set. The click listeners are attached
 * once, on the full bind, and read mClick when tapped, which is why setClick needs no rebind.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

/**
 * Default-size binding for the intro layout: it shows the four texts and sends clicks on skip
 * and next to the screen.
 */
public class IntroScreenBindingImpl extends IntroScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slots 1 to 4 the tagged views (skip, title, description, next) and
        // slot 5 the pager, which has an id but no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager sits in the last of the six slots passed to mapBindings; adding another view
        // with an id needs both a new slot here and a larger count.
        sViewsWithIds.put(authenticator.app.multi.factor.twofa.authentic.R.id.viewPager, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public IntroScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IntroScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: slot 3 is the
        // description, 4 is next, 1 is skip, 2 is the title and 5 is the pager.
        super(bindingComponent, root, 0
                , (authenticator.app.multi.factor.twofa.authentic.utils.TextFont) bindings[3]
                , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[4]
                , (authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont) bindings[1]
                , (authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.skipBtn.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Like mCallback1, this listener reaches _internalCallbackOnClick, which does not branch
        // on the source id, so skip and next both reach the same onClick with the tapped view as
        // its argument.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-bind bit, above the five variable bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen) variable);
        } else if (BR.headingText == variableId) {
            setHeadingText((String) variable);
        } else if (BR.introText == variableId) {
            setIntroText((String) variable);
        } else if (BR.nextText == variableId) {
            setNextText((String) variable);
        } else if (BR.skipText == variableId) {
            setSkipText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen click) {
        // No rebind: the click listeners read mClick when a click happens.
        this.mClick = click;
    }

    @Override
    public void setHeadingText(@Nullable String headingText) {
        this.mHeadingText = headingText;
        synchronized (this) {
            // Bit 0x2 belongs to the heading; bits 0x4, 0x8 and 0x10 in the setters below mark the
            // intro, next and skip texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headingText);
        super.requestRebind();
    }

    @Override
    public void setIntroText(@Nullable String introText) {
        this.mIntroText = introText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.introText);
        super.requestRebind();
    }

    @Override
    public void setNextText(@Nullable String nextText) {
        this.mNextText = nextText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nextText);
        super.requestRebind();
    }

    @Override
    public void setSkipText(@Nullable String skipText) {
        this.mSkipText = skipText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.skipText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets a setter that runs during the
            // updates below request another rebind rather than lose its bit.
            mDirtyFlags = 0;
        }
        // The strings are read into locals once, so each view gets the value current at this point
        // even if a setter runs meanwhile.
        String headingText = mHeadingText;
        String introText = mIntroText;
        String nextText = mNextText;
        String skipText = mSkipText;

        if ((dirtyFlags & 0x20L) != 0) {
            this.skipBtn.setOnClickListener(mCallback1);
            this.nextBtn.setOnClickListener(mCallback2);
        }
        // Each mask pairs one variable bit with the full-bind bit. After setHeadingText alone the
        // flags are 0x2, so 0x2 & 0x22 updates the title, while 0x2 & 0x20 is 0 and the listeners
        // stay as they are. After invalidateAll, 0x20 matches all five tests.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headingText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, introText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.nextBtn, nextText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.skipBtn, skipText);
        }
    }

    // callback impls
    @Override
    @SuppressLint("NewApi")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        authenticator.app.multi.factor.twofa.authentic.activity.IntroScreen callbackClick = mClick;
        // A tap that happens before setClick, or after it is set to null, is ignored.
        if (callbackClick != null) {
            callbackClick.onClick(callbackArg);
        }
    }
}
