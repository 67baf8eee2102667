/*
 * Binds the settings screen layout to its SettingScreen host. It finds the layout's views,
 * attaches one click listener to each tappable row, and sets the visibility of the premium button
 * and the layoutSettings row. Callers supply the click handler and the two visibility ints through
 * the setters or setVariable. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and applies only what
 * changed. Each tap reaches _internalCallbackOnClick with its listener's numeric id, and the tap
 * is forwarded to the current SettingScreen if one is set.
 */
package authenticator.app.multi.factor.twofa.authentic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import authenticator.app.multi.factor.twofa.authentic.BR;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.SettingScreen;
import authenticator.app.multi.factor.twofa.authentic.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the sixteen listener objects, built with
 * this binding and an id, calls back into this class when its view is tapped.
 */
public class SettingScreenBindingImpl extends SettingScreenBinding implements OnClickListener.Listener {

    /**
     * Left null, so mapBindings is told there are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that take part in bindings fill slots 0 to 16. These id-only entries take slots 17
        // to 38, which is why the binding array needs 39 slots.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id toolbar lands in bindings[17], which the private
        // constructor passes as the last argument to the superclass.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.imgPurchase, 18);
        sViewsWithIds.put(R.id.img_backup, 19);
        sViewsWithIds.put(R.id.img_delete, 20);
        sViewsWithIds.put(R.id.layout_theme, 21);
        sViewsWithIds.put(R.id.switch_theme, 22);
        sViewsWithIds.put(R.id.layout_AllowSS, 23);
        sViewsWithIds.put(R.id.switch_allow_ss, 24);
        sViewsWithIds.put(R.id.layoutHowOffNotify, 25);
        sViewsWithIds.put(R.id.switch_notification, 26);
        sViewsWithIds.put(R.id.img_biometric, 27);
        sViewsWithIds.put(R.id.img_guide, 28);
        sViewsWithIds.put(R.id.img_pwdManager, 29);
        sViewsWithIds.put(R.id.img_import_export, 30);
        sViewsWithIds.put(R.id.img_import_google, 31);
        sViewsWithIds.put(R.id.img_how_to_use, 32);
        sViewsWithIds.put(R.id.img_language, 33);
        sViewsWithIds.put(R.id.img_share_with_friend, 34);
        sViewsWithIds.put(R.id.img_more_apps, 35);
        sViewsWithIds.put(R.id.img_privacy_policy, 36);
        sViewsWithIds.put(R.id.img_gdpr, 37);
        sViewsWithIds.put(R.id.img_rate, 38);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback65;
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback66;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 39-slot array (indices 0 to 38), using
     * sViewsWithIds for the id-only views. The private constructor then unpacks that array.
     */
    public SettingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the view type the superclass expects. The 0 passed first tells the
     * superclass there are no observable fields to track, which matches onFieldChange always
     * returning false.
     */
    private SettingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.SwitchCompat) bindings[24]
                , (androidx.appcompat.widget.SwitchCompat) bindings[26]
                , (androidx.appcompat.widget.SwitchCompat) bindings[22]
                , (android.widget.RelativeLayout) bindings[17]
        );
        // Resets the tags of the sixteen bound views to null now that the bindings array already
        // holds them.
        this.getPremiumBtn.setTag(null);
        this.imgBack.setTag(null);
        this.layout2faGuide.setTag(null);
        this.layoutBackup.setTag(null);
        this.layoutBiometric.setTag(null);
        this.layoutHowToExport.setTag(null);
        this.layoutHowToUse.setTag(null);
        this.layoutImportExport.setTag(null);
        this.layoutLanguage.setTag(null);
        this.layoutMoreApps.setTag(null);
        this.layoutPrivacyPolicy.setTag(null);
        this.layoutPwdManager.setTag(null);
        this.layoutRateUs.setTag(null);
        this.layoutRecentlyDelete.setTag(null);
        this.layoutSettings.setTag(null);
        this.layoutShareWithFriend.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept in its own field and its tag is cleared
        // like the others.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root view with this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        // Each listener gets a distinct id from 1 to 16, and the mCallback number is 55 plus that
        // id; for example, mCallback67 carries 12. _internalCallbackOnClick switches on this id to
        // decide which handler method runs.
        mCallback67 = new OnClickListener(this, 12);
        mCallback62 = new OnClickListener(this, 7);
        mCallback70 = new OnClickListener(this, 15);
        mCallback56 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 13);
        mCallback63 = new OnClickListener(this, 8);
        mCallback71 = new OnClickListener(this, 16);
        mCallback69 = new OnClickListener(this, 14);
        mCallback57 = new OnClickListener(this, 2);
        mCallback65 = new OnClickListener(this, 10);
        mCallback64 = new OnClickListener(this, 9);
        mCallback60 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 11);
        mCallback61 = new OnClickListener(this, 6);
        // Sets the full-rebind bit and schedules a pass. The field starts at -1L, but without a
        // rebind request nothing would run that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 is GDPR visibility, 0x2 is premium visibility, 0x4 is the click
            // handler, and 0x8 is everything. This assignment replaces pending bits rather than
            // adding to them. Nothing is lost, because 0x8 alone makes executeBindings apply every
            // part.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8 after invalidateAll, means a pass is still owed.
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An id not listed returns false so the caller knows the variable does not belong to this
     * layout. The int casts unbox, so a null or non-Integer visibility value throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gdprConsentVisibility == variableId) {
            setGdprConsentVisibility((int) variable);
        } else if (BR.premiumVisibility == variableId) {
            setPremiumVisibility((int) variable);
        } else if (BR.click == variableId) {
            setClick((SettingScreen) variable);
        } else {
            // An unknown id leaves every field and dirty bit untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGdprConsentVisibility(int GdprConsentVisibility) {
        this.mGdprConsentVisibility = GdprConsentVisibility;
        synchronized (this) {
            // Marks only the GDPR bit, so the next pass updates layoutSettings' visibility and
            // leaves the other views alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.gdprConsentVisibility);
        super.requestRebind();
    }

    @Override
    public void setPremiumVisibility(int PremiumVisibility) {
        this.mPremiumVisibility = PremiumVisibility;
        synchronized (this) {
            // Bit 0x2 drives only getPremiumBtn's visibility in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.premiumVisibility);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable SettingScreen Click) {
        this.mClick = Click;
        synchronized (this) {
            // No part of executeBindings tests bit 0x4 on its own. The listeners read mClick at
            // tap time, so a new handler takes effect on the next tap without rebinding any views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int gdprConsentVisibility = mGdprConsentVisibility;
        int premiumVisibility = mPremiumVisibility;
        SettingScreen click = mClick;
        // Listeners are attached only on a full pass, after construction or invalidateAll. The
        // listener objects never change, so partial passes have no need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.getPremiumBtn.setOnClickListener(mCallback57);
            this.imgBack.setOnClickListener(mCallback56);
            this.layout2faGuide.setOnClickListener(mCallback61);
            this.layoutBackup.setOnClickListener(mCallback58);
            this.layoutBiometric.setOnClickListener(mCallback60);
            this.layoutHowToExport.setOnClickListener(mCallback64);
            this.layoutHowToUse.setOnClickListener(mCallback65);
            this.layoutImportExport.setOnClickListener(mCallback63);
            this.layoutLanguage.setOnClickListener(mCallback66);
            this.layoutMoreApps.setOnClickListener(mCallback68);
            this.layoutPrivacyPolicy.setOnClickListener(mCallback69);
            this.layoutPwdManager.setOnClickListener(mCallback62);
            this.layoutRateUs.setOnClickListener(mCallback71);
            this.layoutRecentlyDelete.setOnClickListener(mCallback59);
            this.layoutSettings.setOnClickListener(mCallback70);
            this.layoutShareWithFriend.setOnClickListener(mCallback67);
        }
        // 0xa is 0x8 | 0x2, so the premium button's visibility is applied on a full pass or after
        // setPremiumVisibility. For example, flags 0x2 give 0x2 & 0xa = 0x2, which is nonzero, so
        // this runs. Flags 0x1 give 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.getPremiumBtn.setVisibility(premiumVisibility);
        }
        // 0x9 is 0x8 | 0x1, the same pattern for the GDPR value, which here sets the visibility of
        // layoutSettings through View.setVisibility.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutSettings.setVisibility(gdprConsentVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id the tapped listener was built with. In every case, a null mClick
        // means the tap is ignored.
        switch (sourceId) {
            // Id 9 comes from mCallback64, which is set on layoutHowToExport.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                // The handler is read once into a local and null-checked. A tap before setClick,
                // or after setClick(null), therefore does nothing instead of throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from mCallback68 on layoutMoreApps.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback60 on layoutBiometric.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to mCallback56 on imgBack and is the only case that calls backClick.
            // Every other id passes the tapped view to onClick, and that view is what
            // distinguishes the rows.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.backClick();
                }
                break;
            }
            // Id 15 comes from mCallback70 on layoutSettings, the row whose visibility follows
            // gdprConsentVisibility.
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mCallback63 on layoutImportExport.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback58 on layoutBackup.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback61 on layout2faGuide.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback59 on layoutRecentlyDelete.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback65 on layoutHowToUse.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback66 on layoutLanguage.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback57 on getPremiumBtn, whose visibility follows
            // premiumVisibility.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from mCallback67 on layoutShareWithFriend.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 16 comes from mCallback71 on layoutRateUs.
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from mCallback69 on layoutPrivacyPolicy.
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback62 on layoutPwdManager.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                SettingScreen click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Always returns false. The superclass was given a count of 0 observable fields, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
