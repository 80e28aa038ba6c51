/*
 * Starts a Google Play Billing purchase from MainActivity once a SKU details query answers.
 * onSkuDetailsResult takes the first SkuDetails, records its launch price on the activity and
 * reports it to YandexMetrica, and builds update parameters from the activity's purchase token
 * when a subscription replaces a cheaper owned one. It then validates the list, fills
 * BillingFlowParams, checks the activity's billing client for readiness and support, builds the
 * option Bundle and runs a buy-intent callable with a 5000 ms wait. The outcome is either
 * ProxyBillingActivity started with the returned BUY_INTENT, or a logged BillingResult posted as a
 * BillingResultTask on the client's handler.
 */
package app.shell;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.d3_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.drameto.anylang.MainActivity;
import com.yandex.metrica.YandexMetrica;

import billing.BillingResultTask;
import billing.BuyIntentCallable;
import billing.ExtraParamsBuyIntentCallable;
import billing.SkuDetailsCallback;
import util.BillingLogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SkuDetailsListener implements SkuDetailsCallback {
    /**
     * Supplies billingClient, purchaseToken and productPrice, receives launchedPriceMicros, and
     * starts the purchase activity.
     */
    public final MainActivity activity;

    public SkuDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResult(com.android.billingclient.api.BillingResult billingResult, ArrayList skuDetailsList) {
        // Any result other than one whose a is 0 with a non-empty list is ignored, with nothing
        // logged or posted.
        if (billingResult.a == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // optLong gives 0 when introductoryPriceAmountMicros is missing, so 0 means there is
            // no intro offer and the regular price is used instead; e.g. an intro of 990000 is
            // kept, while a missing one takes getPriceAmountMicros.
            final Long introductoryPrice = ((SkuDetails) skuDetailsList.get(0)).b.optLong("introductoryPriceAmountMicros");
            activity.launchedPriceMicros = introductoryPrice;
            if (introductoryPrice == 0L) {
                activity.launchedPriceMicros = ((SkuDetails) skuDetailsList.get(0)).getPriceAmountMicros();
            }
            // The event payload is a hand-built JSON string; e.g. 4990000 micros gives
            // {"price":"4990000"}.
            YandexMetrica.reportEvent("Launched Billing Android", "{\"price\":\"" + activity.launchedPriceMicros.toString() + "\"}");
            // This default builder, with c set, becomes flowParams.d unless the upgrade branch
            // below replaces it.
            com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.Builder listBuilder = new com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.Builder();
            listBuilder.c = true;
            // Only this first entry is purchased; any further SkuDetails in the result are not
            // added to the list.
            final SkuDetails mSku = (SkuDetails) skuDetailsList.get(0);
            ArrayList productDetailsParamsList = new ArrayList();
            productDetailsParamsList.add(mSku);
            // Upgrade parameters are considered only for a "subs" SKU while the activity holds a
            // purchase token.
            if (mSku.getType().equals("subs") && activity.purchaseToken != null) {
                // has() is checked first because optLong would give 0 for a missing
                // original_price_micros; e.g. an original of 9990000 with a current price of
                // 4990000 is compared as 9990000.
                Long mTargetSkuPrice = mSku.b.has("original_price_micros") ? mSku.b.optLong("original_price_micros") : mSku.getPriceAmountMicros();
                // Only a price strictly higher than the owned productPrice builds replacement
                // parameters; an equal or lower price keeps the default builder.
                if (mTargetSkuPrice > activity.productPrice) {
                    String purchaseToken = activity.purchaseToken;
                    // Exactly one of the old purchase token and an external transaction id may be
                    // given. An empty token passes the null check above yet leaves both flags
                    // false, so the second check throws IllegalArgumentException out of this
                    // callback.
                    boolean hasOldSku = !TextUtils.isEmpty(purchaseToken) || !TextUtils.isEmpty(null);
                    String originalJson = null;
                    boolean hasOldSkuPurchaseToken = originalJson != null;

                    if (hasOldSku && hasOldSkuPurchaseToken) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    if (!hasOldSku && !hasOldSkuPurchaseToken) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                    // The token and the fixed values 0 and 2 pass through updateParams into a
                    // fresh builder, which replaces the default one built above.
                    com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams updateParams = new com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.a = purchaseToken;
                    updateParams.c = 0;
                    updateParams.d = 2;
                    updateParams.b = null;
                    listBuilder = new com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.Builder();
                    listBuilder.a = updateParams.a;
                    listBuilder.d = updateParams.c;
                    listBuilder.e = updateParams.d;
                    listBuilder.b = updateParams.b;
                }
            }
            // These checks enforce a non-empty list without null entries and, for more than one
            // entry, a shared type and package name.
            boolean hasProducts = !productDetailsParamsList.isEmpty();
            ArrayList skuDetailsParamsList = productDetailsParamsList;
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (skuDetailsParamsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (skuDetailsParamsList.size() > 1) {
                SkuDetails skuDetail = (SkuDetails) skuDetailsParamsList.get(0);
                String type = skuDetail.getType();
                int mSkuAdditionalSize = skuDetailsParamsList.size();
                int i = 0;
                while (i < mSkuAdditionalSize) {
                    SkuDetails skuDetailsObj = (SkuDetails) skuDetailsParamsList.get(i);
                    // A pair is exempt when either side is play_pass_subs; e.g. subs next to inapp
                    // throws, while subs next to play_pass_subs passes.
                    if (!type.equals("play_pass_subs") && !skuDetailsObj.getType().equals("play_pass_subs") && !type.equals(skuDetailsObj.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                    ++i;
                }

                String firstSkuPackageName = skuDetail.b.optString("packageName");
                mSkuAdditionalSize = skuDetailsParamsList.size();
                i = 0;
                while (i < mSkuAdditionalSize) {
                    SkuDetails skuDetailsObj = (SkuDetails) skuDetailsParamsList.get(i);
                    if (!type.equals("play_pass_subs") && !skuDetailsObj.getType().equals("play_pass_subs") && !firstSkuPackageName.equals(skuDetailsObj.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                    ++i;
                }
            }
            com.android.billingclient.api.BillingFlowParams flowParams = new com.android.billingclient.api.BillingFlowParams();
            // flowParams.a is true when the first SKU names a packageName, and that alone later
            // counts as an extra param.
            boolean hasPackageName = hasProducts && !((SkuDetails) skuDetailsParamsList.get(0)).b.optString("packageName").isEmpty();
            flowParams.a = hasPackageName;
            flowParams.b = null;
            flowParams.c = null;
            flowParams.d = listBuilder.build();
            // f gets its own copy of the list, and e gets the list that is later read as
            // productParamsList.
            flowParams.f = new ArrayList(skuDetailsParamsList);
            flowParams.g = false;
            flowParams.e = com.google.android.gms.internal.play_billing.b_2.e;
            final com.android.billingclient.api.a_2 mBillingClient = activity.billingClient;
            // Readiness and the handler both come from the activity's billing client; every
            // failure below is logged through its f and posted on this handler.
            boolean isReady = mBillingClient.b();
            Handler handler = mBillingClient.c;
            // Result and log entry reported when the flow can't be launched
            com.android.billingclient.api.BillingResult failureResult = null;
            d3_2 failureEntry = null;
            // An unready client skips all the work and falls straight to the shared log-and-post
            // at the end, with e.l and entry code 2.
            if (!isReady) {
                failureResult = com.android.billingclient.api.e.l;
                failureEntry = BillingLogs.entry(2, 2, failureResult);
            } else {
                // The flow's SKU list is copied again; its first entry supplies sku and skuType
                // for the buy-intent callable.
                final ArrayList mSkuDetailsParamsList = new ArrayList();
                mSkuDetailsParamsList.addAll(flowParams.f);
                f4_2 productParamsList = flowParams.e;
                Iterator it1 = mSkuDetailsParamsList.iterator();
                final SkuDetails skuDetails = (SkuDetails) (it1.hasNext() ? it1.next() : null);
                Iterator it2 = productParamsList.iterator();
                final com.android.billingclient.api.BillingFlowParams.ProductDetailsParams productDetailsParams = (com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) (it2.hasNext() ? it2.next() : null);
                if (skuDetails == null) {
                    productDetailsParams.getClass();
                    throw null;
                }
                final String sku = skuDetails.getSku();
                final String skuType = skuDetails.getType();
                // A "subs" purchase stops here when the client's i flag is false, using e.n and
                // entry code 9.
                if (skuType.equals("subs") && !mBillingClient.i) {
                    u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    failureResult = com.android.billingclient.api.e.n;
                    failureEntry = BillingLogs.entry(9, 2, failureResult);
                } else {
                    boolean containsExtraParams = false;
                    // Extra params count as present when the account id, the profile id, any of
                    // the update fields d.b, d.c or d.d, the packageName flag a, or g is set; e.g.
                    // a default builder plus a SKU with a packageName gives true through a alone.
                    if (flowParams.b == null && flowParams.c == null && flowParams.d.b == null && flowParams.d.c == 0 && flowParams.d.d == 0 && !flowParams.a && !flowParams.g) {
                        containsExtraParams = false;
                    } else {
                        containsExtraParams = true;
                    }
                    // The three capability checks run in this order, and the first one that fails
                    // picks the result and entry code: 18, 19 or 20.
                    if (containsExtraParams && !mBillingClient.k) {
                        u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        failureResult = com.android.billingclient.api.e.h;
                        failureEntry = BillingLogs.entry(18, 2, failureResult);
                    } else if (mSkuDetailsParamsList.size() > 1 && !mBillingClient.p) {
                        u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        failureResult = com.android.billingclient.api.e.p;
                        failureEntry = BillingLogs.entry(19, 2, failureResult);
                    } else if (!productParamsList.isEmpty() && !mBillingClient.q) {
                        u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        failureResult = com.android.billingclient.api.e.r;
                        failureEntry = BillingLogs.entry(20, 2, failureResult);
                    } else {
                        // callable stays null only on paths that set a failure; the launch is then
                        // skipped and control reaches the shared post at the end.
                        Callable callable = null;
                        boolean pendingPurchasesEnabled = mBillingClient.l;
                        boolean enableAlternativeBilling = mBillingClient.s;
                        String libraryVersion = mBillingClient.b;
                        // With k set, the purchase goes through ExtraParamsBuyIntentCallable with
                        // an option Bundle; otherwise BuyIntentCallable is used with the fixed
                        // value 1 and no bundle.
                        if (mBillingClient.k) {
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            // A nonzero d.d wins over d.c as prorationMode, and when both are 0
                            // the key is left out; e.g. a d.d of 2 puts 2 whatever d.c holds.
                            int prorationMode = flowParams.d.d;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            } else {
                                int replaceSkusProrationMode = flowParams.d.c;
                                if (replaceSkusProrationMode != 0) {
                                    bundle.putInt("prorationMode", replaceSkusProrationMode);
                                }
                            }
                            // The optional strings below are added only when non-empty and the
                            // flags only when true, so an absent option adds no key.
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("obfuscatedProfileId", flowParams.c);
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                bundle.putString("originalExternalTransactionId", flowParams.d.b);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            if (pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (enableAlternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // Each SKU adds one entry to every per-SKU list, so positions line up
                            // across lists. A list is put only when some entry is non-empty or
                            // nonzero; e.g. two SKUs where only the second has offer_id give
                            // SKU_OFFER_ID_LIST ["", "x"].
                            if (!mSkuDetailsParamsList.isEmpty()) {
                                ArrayList skuDetailsTokens = new ArrayList();
                                final ArrayList offerIdTokens = new ArrayList();
                                final ArrayList offerIds = new ArrayList();
                                final ArrayList offerTypes = new ArrayList();
                                final ArrayList serializedDocids = new ArrayList();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                int hasOfferType = 0;
                                boolean hasSerializedDocid = false;
                                Iterator it = mSkuDetailsParamsList.iterator();
                                while (it.hasNext()) {
                                    final SkuDetails skuDetails2 = (SkuDetails) it.next();
                                    boolean hasSkuDetailsToken = !skuDetails2.b.optString("skuDetailsToken").isEmpty();
                                    if (hasSkuDetailsToken) {
                                        skuDetailsTokens.add(skuDetails2.b.optString("skuDetailsToken"));
                                    }
                                    String offerIdToken;
                                    // The camelCase offerIdToken key wins, and offer_id_token is
                                    // the fallback when it is missing or empty.
                                    if (skuDetails2.b.optString("offerIdToken").isEmpty()) {
                                        offerIdToken = skuDetails2.b.optString("offer_id_token");
                                    } else {
                                        offerIdToken = skuDetails2.b.optString("offerIdToken");
                                    }
                                    final String optString = skuDetails2.b.optString("offer_id");
                                    final int optInt = skuDetails2.b.optInt("offer_type");
                                    final String serializedDocid = skuDetails2.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    // x ^ true negates the boolean, so the flag turns true on the
                                    // first non-empty token and stays true.
                                    hasOfferIdToken |= TextUtils.isEmpty(offerIdToken) ^ true;
                                    offerIds.add(optString);
                                    hasOfferId |= TextUtils.isEmpty(optString) ^ true;
                                    offerTypes.add(Integer.valueOf(optInt));
                                    // Kept as an int that becomes 1 on any nonzero offer_type.
                                    hasOfferType |= optInt != 0 ? 1 : 0;
                                    hasSerializedDocid |= TextUtils.isEmpty(serializedDocid) ^ true;
                                    serializedDocids.add(serializedDocid);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdToken) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType != 0) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocid) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                // Entries after the first go in as additional SKUs with their
                                // types, since index 0 is the one named by sku.
                                if (mSkuDetailsParamsList.size() > 1) {
                                    ArrayList additionalSkusList = new ArrayList(mSkuDetailsParamsList.size() - 1);
                                    ArrayList additionalSkuTypesList = new ArrayList(mSkuDetailsParamsList.size() - 1);
                                    for (int i = 1; i < mSkuDetailsParamsList.size(); i++) {
                                        additionalSkusList.add(((SkuDetails) mSkuDetailsParamsList.get(i)).getSku());
                                        additionalSkuTypesList.add(((SkuDetails) mSkuDetailsParamsList.get(i)).getType());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkusList);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                                }
                            } else {
                                ArrayList additionalSkus = new ArrayList(productParamsList.size() - 1);
                                ArrayList additionalSkuTypes = new ArrayList(productParamsList.size() - 1);
                                ArrayList skuDetailsTokens = new ArrayList();
                                ArrayList offerIdTokens = new ArrayList();
                                ArrayList serializedDocids = new ArrayList();
                                if (productParamsList.size() > 0) {
                                    productDetailsParams.getClass();
                                    throw null;
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocids.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // A bundle carrying SKU_OFFER_ID_TOKEN_LIST needs the client's n flag;
                            // without it the flow fails with e.q and entry code 21.
                            if (!bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") || mBillingClient.n) {
                                boolean hasSkuPackageName;
                                // skuPackageName comes from the first SKU, and hasSkuPackageName
                                // later decides whether the 15 branch can be taken.
                                if (!TextUtils.isEmpty(skuDetails.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", skuDetails.b.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    if (productDetailsParams != null) {
                                        throw null;
                                    }
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                Activity launchActivity = activity;
                                Intent intent = launchActivity.getIntent();
                                // When the launching activity's intent names a PROXY_PACKAGE, that
                                // package and its installed versionName go into the bundle. If the
                                // package is not installed, "package not found" is recorded
                                // instead of failing.
                                if (intent == null) {
                                    u_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", mBillingClient.e_2.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The first true branch picks the value given to the callable: 17
                                // for q with products, 15 for o with a package name, else 9 or 6
                                // depending on pendingPurchasesEnabled; e.g. q false, o true and a
                                // packageName give 15.
                                if (mBillingClient.q && !productParamsList.isEmpty()) {
                                    callable = new ExtraParamsBuyIntentCallable(mBillingClient, 17, sku, skuType, flowParams, bundle);
                                } else if (mBillingClient.o && hasSkuPackageName) {
                                    callable = new ExtraParamsBuyIntentCallable(mBillingClient, 15, sku, skuType, flowParams, bundle);
                                } else {
                                    callable = new ExtraParamsBuyIntentCallable(mBillingClient, pendingPurchasesEnabled ? 9 : 6, sku, skuType, flowParams, bundle);
                                }
                            } else {
                                failureResult = com.android.billingclient.api.e.q;
                                failureEntry = BillingLogs.entry(21, 2, failureResult);
                            }
                        } else {
                            callable = new BuyIntentCallable(mBillingClient, sku, skuType, 1);
                        }
                        if (callable != null) {
                            // get blocks this thread for at most 5000 ms, so a stalled call
                            // surfaces as TimeoutException, and a failure inside the callable
                            // surfaces as an ExecutionException caught below.
                            Future future = mBillingClient.i(callable, 5000L, null, handler);
                            try {
                                Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = u_2.a(bundle2, "BillingClient");
                                String debugMessage = u_2.c(bundle2, "BillingClient");
                                // A nonzero response code becomes a BillingResult carrying the
                                // bundle's debug message, logged with entry code 3 and posted
                                // unless the thread was interrupted; Thread.interrupted also
                                // clears that flag.
                                if (responseCode != 0) {
                                    u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    final com.android.billingclient.api.BillingResult errorResult = new com.android.billingclient.api.BillingResult();
                                    errorResult.a = responseCode;
                                    errorResult.b = debugMessage;
                                    mBillingClient.f.log(BillingLogs.entry(3, 2, errorResult));
                                    if (Thread.interrupted()) {
                                        return;
                                    }
                                    BillingResultTask errorTask = new BillingResultTask(mBillingClient, 1, errorResult);
                                    handler.post(errorTask);
                                    return;
                                } else {
                                    // Success wraps the BUY_INTENT PendingIntent for
                                    // ProxyBillingActivity and returns right after starting it, so
                                    // nothing is posted on the handler.
                                    Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                    intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent2);
                                    return;
                                }
                            } catch (TimeoutException | CancellationException timeout) {
                                u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                failureResult = com.android.billingclient.api.e.m;
                                failureEntry = BillingLogs.entry(4, 2, failureResult);
                            } catch (Exception exception) {
                                u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                failureResult = com.android.billingclient.api.e.l;
                                failureEntry = BillingLogs.entry(5, 2, failureResult);
                            }
                        }
                    }
                }
            }
            // Shared failure tail, reached from an unready client, an unsupported feature, a
            // missing n flag or a caught exception. The success and error-response paths return
            // before it, and an interrupted thread skips only the post.
            mBillingClient.f.log(failureEntry);
            if (!Thread.interrupted()) {
                handler.post(new BillingResultTask(mBillingClient, 1, failureResult));
            }
        }
    }
}
