/*
 * Holds the views of the recently deleted screen layout and four bindable variables: a click
 * handler, a list layout manager, an adapter and a text watcher. A subclass pushes those variables
 * into the views. Callers get an instance only through the static inflate or bind methods, which
 * pass R.layout.recently_delete_screen to the data binding library and return the concrete
 * subclass it supplies for that layout. The getters only read the protected fields. Each setter is
 * abstract, so the subclass decides how a new value is stored, marked dirty and applied on the
 * next rebind.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.RecentlyDeleteScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterRecentlyDeleteToken;
import authenticator.app.multi.factor.twofa.authentic.utils.BoldTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

public abstract class RecentlyDeleteScreenBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a binding always points
     * at the views of the one tree it was built from.
     */
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final LinearLayout layoutNoItem;
    @NonNull
    public final LinearLayout layoutNoSearch;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final RecyclerView tokensListRv;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final RelativeLayout toolbarRel;
    @NonNull
    public final MediumTextFont toolbarTxt;
    @NonNull
    public final BoldTextFont tvActivities;
    /**
     * The four variables start null. A getter returns the last value stored by its setter, even if
     * no rebind has yet applied that value to the views.
     */
    @Bindable
    protected RecentlyDeleteScreen mClick;
    @Bindable
    protected LinearLayoutManager mLayoutManager;
    @Bindable
    protected AdapterRecentlyDeleteToken mAdapter;
    @Bindable
    protected TextWatcher mTextChangedListener;

    /**
     * Receives views the subclass has already located. _localFieldCount tells the base class how
     * many observable fields to watch, and both shown subclasses pass zero.
     */
    protected RecentlyDeleteScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout layoutItem,
                                          LinearLayout layoutNoItem,
                                          LinearLayout layoutNoSearch,
                                          RelativeLayout main,
                                          EditText searchEditText,
                                          ImageView searchImage,
                                          RecyclerView tokensListRv,
                                          ImageView toolbarBack,
                                          RelativeLayout toolbarRel,
                                          MediumTextFont toolbarTxt,
                                          BoldTextFont tvActivities
    ) {
        // The base class must be constructed before the fields are assigned, because Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.layoutNoItem = layoutNoItem;
        this.layoutNoSearch = layoutNoSearch;
        this.main = main;
        this.searchEditText = searchEditText;
        this.searchImage = searchImage;
        this.tokensListRv = tokensListRv;
        this.toolbarBack = toolbarBack;
        this.toolbarRel = toolbarRel;
        this.toolbarTxt = toolbarTxt;
        this.tvActivities = tvActivities;
    }

    public RecentlyDeleteScreen getClick() {
        return mClick;
    }

    /**
     * Implementations store the value and schedule a rebind. A null handler is allowed and simply
     * makes a tap on the back icon do nothing.
     */
    public abstract void setClick(@Nullable RecentlyDeleteScreen click);

    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public AdapterRecentlyDeleteToken getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable AdapterRecentlyDeleteToken adapter);

    public TextWatcher getTextChangedListener() {
        return mTextChangedListener;
    }

    public abstract void setTextChangedListener(@Nullable TextWatcher textChangedListener);

    /**
     * Uses the default component. With attachToRoot true, the inflated tree is added to root as
     * LayoutInflater does, and with false root only supplies layout parameters.
     */
    @NonNull
    public static RecentlyDeleteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component and hand it to inflateInternal together
     * with this layout id.
     */
    @NonNull
    @Deprecated
    public static RecentlyDeleteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecentlyDeleteScreenBinding>inflateInternal(inflater, R.layout.recently_delete_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() into a
     * view hierarchy itself.
     */
    @NonNull
    public static RecentlyDeleteScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentlyDeleteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecentlyDeleteScreenBinding>inflateInternal(inflater, R.layout.recently_delete_screen, null, false, component);
    }

    /**
     * Wraps a tree that was already inflated from this layout. The cast holds only if the view
     * really came from R.layout.recently_delete_screen.
     */
    public static RecentlyDeleteScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentlyDeleteScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecentlyDeleteScreenBinding) bind(component, view, R.layout.recently_delete_screen);
    }
}
