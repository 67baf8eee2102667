package authenticator.app.multi.factor.twofa.authentic.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Google Play Billing for the two premium plans: the yearly subscription (YEARLY_PURCHASE_ID) and
 * the lifetime in-app product (PURCHASE_ID). Product details are fetched once the store connects;
 * until then, or with no store, the lists stay empty and every price is an empty string. A bought
 * plan is recorded in the SpUtil booleans "isSubScribe" and "isLifeTimePurchase" that
 * Constant.isSubScribe() and Constant.isLifeTimePurchase() read.
 */
public class BillingInitializeClass implements PurchasesUpdatedListener {

    private final Context context;
    private final BillingClient billingClient;
    private final String lifeTimeId;
    private final String yearlyId;
    private List<ProductDetails> productYearlyDetailsList = new ArrayList<>();
    private List<ProductDetails> productDetailsListInApp = new ArrayList<>();

    public BillingInitializeClass(Context context) {
        // The application context keeps the billing client and the toasts independent of any one
        // screen.
        this.context = context.getApplicationContext();
        lifeTimeId = context.getString(R.string.PURCHASE_ID);
        yearlyId = context.getString(R.string.YEARLY_PURCHASE_ID);
        billingClient = BillingClient.newBuilder(this.context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connecting is asynchronous, so right after construction the lists are empty and the
        // prices are "".
        startConnection();
    }

    /**
     * On a successful connection the product details and the owned plans are loaded.
     */
    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails();
                    // null: at startup the owned plans are only recorded, and no screen is closed.
                    queryOwnedPlans(null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryProductDetails() {
        // The two queries finish independently and in either order. Each list is replaced only on
        // OK, so a failed query keeps the previous list.
        billingClient.queryProductDetailsAsync(productParams(yearlyId, BillingClient.ProductType.SUBS), (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                productYearlyDetailsList = new ArrayList<>(list);
            }
        });
        billingClient.queryProductDetailsAsync(productParams(lifeTimeId, BillingClient.ProductType.INAPP), (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                productDetailsListInApp = new ArrayList<>(list);
            }
        });
    }

    private QueryProductDetailsParams productParams(String productId, String productType) {
        return QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()))
                .build();
    }

    public List<ProductDetails> getProductYearlyDetailsList() {
        return productYearlyDetailsList;
    }

    public List<ProductDetails> getProductDetailsListInApp() {
        return productDetailsListInApp;
    }

    /**
     * Days of free trial of the yearly plan, as text: the length of its free pricing phase, or "0"
     * when it has none or the plan is not loaded.
     */
    public String FreeTrailAvailableOrNot() {
        ProductDetails.SubscriptionOfferDetails offer = getYearlyOffer(true);
        if (offer != null) {
            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                // A zero-priced phase is the free trial.
                if (phase.getPriceAmountMicros() == 0) {
                    // The billing period is an ISO 8601 duration. "P1W" parses to 7 days, and
                    // "P1M" counts as 1 * 30 = 30. Years are not counted.
                    Period period = Period.parse(phase.getBillingPeriod());
                    return String.valueOf(period.getMonths() * 30 + period.getDays());
                }
            }
        }
        return "0";
    }

    /**
     * The yearly price of the base plan, or "" when it is not loaded.
     */
    public String getYearSubPrice() {
        return getRecurringPrice(getYearlyOffer(false));
    }

    /**
     * The yearly price charged after the free trial, or "" when it is not loaded.
     */
    public String getYearSubPriceFreeTrial() {
        return getRecurringPrice(getYearlyOffer(true));
    }

    public String getInAppPurchasePrice() {
        // Only the first product is used, since the query asks for the lifetime id alone.
        if (productDetailsListInApp.isEmpty() || productDetailsListInApp.get(0).getOneTimePurchaseOfferDetails() == null) {
            return "";
        }
        return productDetailsListInApp.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
    }

    /**
     * The offer of the yearly plan with a free phase (trial) or without one (base plan); null when
     * there is none.
     */
    private ProductDetails.SubscriptionOfferDetails getYearlyOffer(boolean withTrial) {
        if (productYearlyDetailsList.isEmpty() || productYearlyDetailsList.get(0).getSubscriptionOfferDetails() == null) {
            return null;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : productYearlyDetailsList.get(0).getSubscriptionOfferDetails()) {
            boolean hasTrial = false;
            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                // Any zero-priced phase marks the offer as a trial, wherever it sits in the list.
                if (phase.getPriceAmountMicros() == 0) {
                    hasTrial = true;
                }
            }
            // The first offer that matches is returned, in the order the store lists them.
            if (hasTrial == withTrial) {
                return offer;
            }
        }
        return null;
    }

    /**
     * The last pricing phase is the one that keeps recurring.
     */
    private String getRecurringPrice(ProductDetails.SubscriptionOfferDetails offer) {
        if (offer == null) {
            return "";
        }
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        // For example, with phases [free for 7 days, yearly price], the yearly price is returned.
        return phases.get(phases.size() - 1).getFormattedPrice();
    }

    /**
     * Starts the store's purchase sheet for the yearly plan, with its trial offer when it has one.
     */
    public void launchSubscription(Activity activity, ProductDetails productDetails) {
        // The trial offer is preferred, then the base plan. With neither there is no offer token,
        // so the sheet cannot start.
        ProductDetails.SubscriptionOfferDetails offer = getYearlyOffer(true);
        if (offer == null) {
            offer = getYearlyOffer(false);
        }
        if (offer == null) {
            showToast(R.string.purchase_toast_4);
            return;
        }
        // The offer token comes from the yearly list, so productDetails must be that yearly plan.
        launchBillingFlow(activity, BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offer.getOfferToken())
                .build());
    }

    public void launchPurchaseInApp(Activity activity, ProductDetails productDetails) {
        // A one-time product needs no offer token.
        launchBillingFlow(activity, BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build());
    }

    private void launchBillingFlow(Activity activity, BillingFlowParams.ProductDetailsParams params) {
        BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params))
                .build());
        // Only a failure to open the sheet is handled here; the outcome of the sheet arrives in
        // onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            showToast(R.string.purchase_toast_4);
        }
    }

    /**
     * Result of the purchase sheet.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // OK with a null purchase list falls through to the generic failure toast.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            showToast(R.string.purchase_toast_2);
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            showToast(R.string.purchase_toast_3);
            // The store already owns it, so the plans are read again to record it locally; no
            // screen is closed.
            queryOwnedPlans(null);
        } else {
            showToast(R.string.purchase_toast_4);
        }
    }

    /**
     * A completed purchase is acknowledged (the store refunds unacknowledged ones) and recorded.
     */
    private void handlePurchase(Purchase purchase) {
        // Pending purchases are not recorded here. Only a later read of owned plans can record
        // them once completed.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (!purchase.isAcknowledged()) {
            // The plan is recorded without waiting for the acknowledgement's result.
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build(), billingResult -> {
            });
        }
        // One purchase may carry several product ids; each known one is recorded.
        for (String productId : purchase.getProducts()) {
            savePurchasePlan(productId, true);
        }
        showToast(R.string.purchase_toast_1);
    }

    /**
     * Records whether a plan is owned: the lifetime product in "isLifeTimePurchase", the yearly
     * subscription in "isSubScribe". Other product ids are ignored.
     */
    public void savePurchasePlan(String productId, boolean isOwned) {
        if (lifeTimeId.equals(productId)) {
            SpUtil.getInstance().putBoolean("isLifeTimePurchase", isOwned);
        } else if (yearlyId.equals(productId)) {
            SpUtil.getInstance().putBoolean("isSubScribe", isOwned);
        }
    }

    /**
     * Reads the plans the store account owns and records them, so an expired or refunded plan is
     * cleared as well. When the store cannot answer, the recorded state is kept. Once a plan is
     * owned the given screen (the paywall) is closed.
     */
    public void getBackPurchasePlane(Activity activity) {
        if (!billingClient.isReady()) {
            // When not ready, this call only reconnects. The setup callback then reads owned plans
            // with a null activity, so the paywall stays open.
            startConnection();
            return;
        }
        queryOwnedPlans(activity);
    }

    private void queryOwnedPlans(Activity activity) {
        // Each query records only its own plan, and either one may close the screen once any plan
        // is owned.
        queryOwned(BillingClient.ProductType.SUBS, yearlyId, activity);
        queryOwned(BillingClient.ProductType.INAPP, lifeTimeId, activity);
    }

    private void queryOwned(String productType, String productId, Activity activity) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), (billingResult, list) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            // Writing false when the product is absent is what clears an expired or refunded plan.
            savePurchasePlan(productId, ownsProduct(list, productId));
            if (activity != null && (Constant.isLifeTimePurchase() || Constant.isSubScribe())) {
                // finish is posted to the UI thread whichever thread the callback runs on.
                activity.runOnUiThread(activity::finish);
            }
        });
    }

    private boolean ownsProduct(List<Purchase> purchases, String productId) {
        for (Purchase purchase : purchases) {
            // Pending purchases do not count as owned.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the given plan up among the owned purchases and records it when found.
     */
    public void restorePurchase(Activity activity, ProductDetails productDetails) {
        String productId = productDetails.getProductId();
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productDetails.getProductType()).build(), (billingResult, list) -> {
            // When the store fails or the plan is not found, nothing is recorded and no message is
            // shown.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && ownsProduct(list, productId)) {
                savePurchasePlan(productId, true);
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.purchase_toast_5, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void showToast(int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
