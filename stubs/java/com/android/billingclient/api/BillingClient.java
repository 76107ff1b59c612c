/*
 * Stand-in for Play Billing 3.x's BillingClient (stubs/, not the library): a billing service that
 * answers UNPAID. It connects, supports subscriptions and knows the app's two subscription SKUs with
 * their prices, but it owns no purchases, and a billing flow does not go through: the listener gets
 * BILLING_UNAVAILABLE with no purchases. Every callback is delivered on the main looper.
 *
 * Nothing in main code can switch it to paid: there is no public setter and no system property.
 * The store's state is held in the package-private static fields below ("The store"), so only a
 * test class placed in this package (src/test/java/com/android/billingclient/api/) can change it,
 * for example:
 *
 *     Purchase bought = new Purchase(BillingClient.MONTH_SKU, "token-1",
 *             Purchase.PurchaseState.PURCHASED, false);
 *     BillingClient.ownedPurchases.add(bought);               // queryPurchases answers it
 *     BillingClient.billingFlowResult = new BillingResult(BillingClient.BillingResponseCode.OK, "");
 *     BillingClient.billingFlowPurchases = Collections.singletonList(bought);
 *     BillingClient.acknowledgeResult = new BillingResult(BillingClient.BillingResponseCode.OK, "");
 *     ...
 *     BillingClient.resetToUnpaid();                           // when the test is done
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    // ---- The store. Package-private: only code in this package (a test) may change it. ----

    static final String MONTH_SKU =
            "com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery";
    static final String YEAR_SKU = "com.beldevia.cosmetics.year";

    /** The subscriptions on sale, by SKU. */
    static final Map<String, SkuDetails> subscriptionsOnSale = new LinkedHashMap<>();

    /** What queryPurchases answers; empty means unpaid. */
    static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    /** What a billing flow answers, and the purchases it hands to the listener. */
    static volatile BillingResult billingFlowResult;
    static volatile List<Purchase> billingFlowPurchases;

    /** What acknowledgePurchase answers. */
    static volatile BillingResult acknowledgeResult;

    static {
        resetToUnpaid();
    }

    /** Puts the store back in its unpaid state. */
    static void resetToUnpaid() {
        subscriptionsOnSale.put(MONTH_SKU, new SkuDetails(MONTH_SKU, "149,00 \u20BD"));
        subscriptionsOnSale.put(YEAR_SKU, new SkuDetails(YEAR_SKU, "990,00 \u20BD"));
        ownedPurchases.clear();
        billingFlowResult = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE,
                "This billing service takes no payment: the purchase did not go through");
        billingFlowPurchases = null;
        acknowledgeResult = new BillingResult(BillingResponseCode.ERROR,
                "This billing service has no purchase to acknowledge");
    }

    // ---- The client. ----

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects at once: the client is ready when the listener hears OK. */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public BillingResult isFeatureSupported(String feature) {
        if (FeatureType.SUBSCRIPTIONS.equals(feature)) {
            return new BillingResult(BillingResponseCode.OK, "");
        }
        return new BillingResult(BillingResponseCode.ERROR, "Unknown feature: " + feature);
    }

    /** Answers OK with the details of the requested SKUs that are on sale, in the order asked. */
    public void querySkuDetailsAsync(SkuDetailsParams params,
            SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        if (SkuType.SUBS.equals(params.getType())) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = subscriptionsOnSale.get(sku);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result, found));
    }

    /** The outcome goes to the PurchasesUpdatedListener, after this call has returned. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = billingFlowResult;
        List<Purchase> purchases = billingFlowPurchases;
        mainHandler.post(() -> listener.onPurchasesUpdated(result, purchases));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = acknowledgeResult;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** Synchronous: the purchases the store holds (all of them are subscriptions). */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.SUBS.equals(skuType)) {
            purchases.addAll(ownedPurchases);
        }
        return new Purchase.PurchasesResult(purchases);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /** Pending purchases need no switch here: a purchase's state says whether it is pending. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener must be set");
            }
            return new BillingClient(listener);
        }
    }
}
