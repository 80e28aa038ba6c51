// Stand-in for the AppMetrica revenue event (outside code).
package com.yandex.metrica;

import java.util.Currency;

public final class Revenue {
    public final long priceMicros;
    public final Currency currency;
    public final String productId;
    public final int quantity;
    public final String payload;

    private Revenue(Builder b) {
        priceMicros = b.priceMicros;
        currency = b.currency;
        productId = b.productId;
        quantity = b.quantity;
        payload = b.payload;
    }

    public static Builder newBuilderWithMicros(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    @Override
    public String toString() {
        return priceMicros + " " + currency + " " + productId + " x" + quantity + " " + payload;
    }

    /**
     * Lacks AppMetrica's receipt setter.
     */
    public static final class Builder {
        final long priceMicros;
        final Currency currency;
        String productId;
        /**
         * Left unset, this stays 0 and toString prints "x0"; AppMetrica's quantity is a nullable
         * Integer.
         */
        int quantity;
        String payload;

        Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String id) {
            productId = id;
            return this;
        }

        public Builder withQuantity(int q) {
            quantity = q;
            return this;
        }

        public Builder withPayload(String p) {
            payload = p;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }
}
