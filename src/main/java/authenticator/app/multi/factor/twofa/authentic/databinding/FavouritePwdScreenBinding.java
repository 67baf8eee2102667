/*
 * Holds typed references to the three views with ids in favourite_pwd_screen and offers static
 * ways to create the binding. The inflate overloads all lead to inflateInternal with that layout,
 * either with a given parent or with none, and bind wraps a view that is already inflated. The
 * overloads without a component pass the library's default DataBindingComponent to the deprecated
 * ones.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;

/**
 * Binding for favourite_pwd_screen: the back button, the favourites list and its no-data text.
 */
public abstract class FavouritePwdScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView FavouriteList;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final MediumTextFont tvNoData;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass has already cast the
     * views from its binding array.
     */
    protected FavouritePwdScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView FavouriteList
        , ImageView imgBack
        , MediumTextFont tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FavouriteList = FavouriteList;
        this.imgBack = imgBack;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FavouritePwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavouritePwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavouritePwdScreenBinding>inflateInternal(inflater, R.layout.favourite_pwd_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FavouritePwdScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavouritePwdScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is not attached, and the root's layout params are not resolved
        // against a parent.
        return ViewDataBinding.<FavouritePwdScreenBinding>inflateInternal(inflater, R.layout.favourite_pwd_screen, null, false, component);
    }

    public static FavouritePwdScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavouritePwdScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from favourite_pwd_screen; the layout id
        // here lets the library pick the matching binding class.
        return (FavouritePwdScreenBinding)bind(component, view, R.layout.favourite_pwd_screen);
    }
}
