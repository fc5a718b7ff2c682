// Stand-in for the Play Store's billing service, the other end of the real billing library (5.1.0)
// the app's BillingApi uses: for tests and the start only. It registers a service of package
// com.android.vending for the library's bind intent and answers its binder calls in process, in
// the library's own interface (obfuscated in the AAR, hence reached by reflection). The player has
// paid nothing: every query answers OK with no purchases, the yearly subscription is on sale, and a
// purchase flow ends as if the user cancelled it. Only a test may add a purchase to `purchases`.
package standin.billing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public final class PlayStoreStandIn {
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final String SERVICE_INTERFACE = "com.google.android.gms.internal.play_billing.zze";
    private static final int OK = 0, USER_CANCELED = 1;

    /** Purchases the store holds for the player: {purchase JSON, signature}. Empty: unpaid. */
    public static final List<String[]> purchases = new ArrayList<>();

    /** The subscription the store offers, in the JSON shape of a ProductDetails. */
    private static final String YEARLY_BUNDLE = "{\"productId\":\"com.gabriel.subscription.yearly_bundle\",\"type\":\"subs\","
            + "\"title\":\"Yearly subscription\",\"name\":\"Yearly subscription\",\"description\":\"One year\","
            + "\"skuDetailsToken\":\"details-token\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"yearly\","
            + "\"offerIdToken\":\"offer-token\",\"offerTags\":[],\"pricingPhases\":[{\"billingPeriod\":\"P1Y\","
            + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$29.99\",\"priceAmountMicros\":29990000,"
            + "\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}";

    private PlayStoreStandIn() {
    }

    /** Installs the store on this device: the library finds and binds its billing service. */
    public static void install(Application app) {
        purchases.clear();
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter(BIND));
        Binder binder = new Binder();
        try {
            Class<?> service = Class.forName(SERVICE_INTERFACE);
            Object answers = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    (proxy, method, args) -> "asBinder".equals(method.getName()) ? binder : answer(method.getName(), method.getReturnType()));
            binder.attachInterface((IInterface) answers, DESCRIPTOR);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("billing library 5.1.0 expected", e);
        }
        Intent bind = new Intent(BIND).setPackage("com.android.vending").setComponent(store);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, binder);
    }

    /**
     * zzf and zzg ask for a buy intent: the user cancels. Every other call (feature checks,
     * purchases, product details, acknowledgement) is answered OK with what the store holds.
     */
    private static Object answer(String method, Class<?> type) {
        boolean buy = "zzf".equals(method) || "zzg".equals(method);
        if (type == int.class) return OK;
        if (type != Bundle.class) return null;
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", buy ? USER_CANCELED : OK);
        bundle.putString("DEBUG_MESSAGE", "");
        ArrayList<String> items = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        for (String[] purchase : purchases) {
            items.add("com.gabriel.subscription.yearly_bundle");
            data.add(purchase[0]);
            signatures.add(purchase[1]);
        }
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        ArrayList<String> details = new ArrayList<>();
        details.add(YEARLY_BUNDLE);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }
}
