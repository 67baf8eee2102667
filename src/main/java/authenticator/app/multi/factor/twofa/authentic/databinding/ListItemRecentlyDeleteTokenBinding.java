/*
 * Declares the data-binding class for the recently-deleted-token row: eight non-null view fields
 * and a bindable Token that the subclass writes into the row's text views. Its static inflate and
 * bind methods pass the row's layout ID to the data binding library, which returns the matching
 * binding instance. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.utils.MediumTextFont;
import authenticator.app.multi.factor.twofa.authentic.utils.TextFont;

public abstract class ListItemRecentlyDeleteTokenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MediumTextFont issuerExtTxt;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout mainRelToken;

  @NonNull
  public final RelativeLayout progressRel;

  @NonNull
  public final ImageView tokenRefresh;

  @NonNull
  public final MediumTextFont txtUserName;

  @NonNull
  public final TextFont userName;

  /**
   * Current Token for the row, which may be null; it is read by getToken and by the subclass when
   * it rebinds.
   */
  @Bindable
  protected Token mToken;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the views arrive already resolved from
   * the inflated layout, so this constructor does no lookups.
   */
  protected ListItemRecentlyDeleteTokenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, MediumTextFont issuerExtTxt,
      LinearLayout layout1, RelativeLayout mainRelToken, RelativeLayout progressRel,
      ImageView tokenRefresh, MediumTextFont txtUserName, TextFont userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.issuerExtTxt = issuerExtTxt;
    this.layout1 = layout1;
    this.mainRelToken = mainRelToken;
    this.progressRel = progressRel;
    this.tokenRefresh = tokenRefresh;
    this.txtUserName = txtUserName;
    this.userName = userName;
  }

  /**
   * The implementation stores the token and schedules a rebind; passing null clears the bound
   * text.
   */
  public abstract void setToken(@Nullable Token token);

  @Nullable
  public Token getToken() {
    return mToken;
  }

  @NonNull
  public static ListItemRecentlyDeleteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentlyDeleteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_recently_delete_token with the given root and attach flag
    // and returns the binding typed to this class.
    return ViewDataBinding.<ListItemRecentlyDeleteTokenBinding>inflateInternal(inflater, R.layout.list_item_recently_delete_token, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecentlyDeleteTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentlyDeleteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ListItemRecentlyDeleteTokenBinding>inflateInternal(inflater, R.layout.list_item_recently_delete_token, null, false, component);
  }

  public static ListItemRecentlyDeleteTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecentlyDeleteTokenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is given this layout ID, and its result is cast to this class.
    return (ListItemRecentlyDeleteTokenBinding)bind(component, view, R.layout.list_item_recently_delete_token);
  }
}
