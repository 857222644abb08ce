// Stands in for Firebase Analytics (firebase-analytics, not served): takes the calls and sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Events, screens, user properties and user ids are all dropped in this stub, whereas Firebase
     * Analytics logs them and uploads them to its service.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String QUANTITY = "quantity";
        public static final String PRICE = "price";
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
        public static final String ITEMS = "items";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String COUPON = "coupon";
        public static final String TAX = "tax";
        public static final String SHIPPING = "shipping";
        public static final String CHECKOUT_STEP = "checkout_step";
        public static final String CHECKOUT_OPTION = "checkout_option";
    }

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String REMOVE_FROM_CART = "remove_from_cart";
        public static final String VIEW_ITEM = "view_item";
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
    }
}
