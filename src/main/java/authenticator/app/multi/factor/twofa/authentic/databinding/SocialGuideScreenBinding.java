/*
 * Base binding for the social_guide_screen layout, holding five views and four bindable variables:
 * a RecyclerView adapter, a LinearLayoutManager, a TextWatcher for the search box, and the
 * SocialGuideScreen that handles clicks. Callers inflate or bind through the static factories,
 * then pass the variables to the abstract setters. The concrete subclass stores each value, marks
 * it dirty and applies it to the views on the next rebind. The getters return only the last stored
 * value, so each one yields null until its setter has run.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.SocialGuideScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterAppSocialList;

public abstract class SocialGuideScreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adViewContainer;

    @Bindable
    protected AdapterAppSocialList mAdapter;

    /**
     * The subclass calls backClick on this object when the back image is clicked, and skips the
     * call if it is null.
     */
    @Bindable
    protected SocialGuideScreen mClick;

    @Bindable
    protected LinearLayoutManager mLayoutManager;

    /**
     * Of this watcher's callbacks, the subclass forwards only afterTextChanged to the search
     * field.
     */
    @Bindable
    protected TextWatcher mTextChangedListener;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rvSocialList;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView searchImage;

    /**
     * The views arrive already cast from the subclass's slot array; _localFieldCount is passed
     * through unchanged to ViewDataBinding.
     */
    protected SocialGuideScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adViewContainer, ImageView imgBack, RecyclerView rvSocialList,
            EditText searchEditText, ImageView searchImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.imgBack = imgBack;
        this.rvSocialList = rvSocialList;
        this.searchEditText = searchEditText;
        this.searchImage = searchImage;
    }

    /**
     * The setters are abstract because the subclass records which variable changed in its own
     * dirty bits before requesting a rebind.
     */
    public abstract void setAdapter(@Nullable AdapterAppSocialList adapter);

    public abstract void setClick(@Nullable SocialGuideScreen click);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setTextChangedListener(@Nullable TextWatcher textChangedListener);

    /**
     * Returns the stored reference as it is; a handler set on the views by other means is not
     * reflected here.
     */
    @Nullable
    public SocialGuideScreen getClick() {
        return mClick;
    }

    @Nullable
    public TextWatcher getTextChangedListener() {
        return mTextChangedListener;
    }

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public AdapterAppSocialList getAdapter() {
        return mAdapter;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is true, the inflated root
     * is added to root.
     */
    @NonNull
    public static SocialGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SocialGuideScreenBinding>inflateInternal(inflater, R.layout.social_guide_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    public static SocialGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SocialGuideScreenBinding>inflateInternal(inflater, R.layout.social_guide_screen, null, false, component);
    }

    /**
     * Expects the root view of social_guide_screen, because the layout id used for lookup is
     * fixed.
     */
    public static SocialGuideScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialGuideScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (SocialGuideScreenBinding)bind(component, view, R.layout.social_guide_screen);
    }
}
