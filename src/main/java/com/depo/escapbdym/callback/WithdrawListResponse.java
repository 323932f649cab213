/*
 * Read-only list of payout options from the server. WithdrawActivity's ArrayAdapter displays each
 * Item through its toString.
 */
package com.depo.escapbdym.callback;

import java.util.List;

// The payout options.
public final class WithdrawListResponse {
    public static final class Item {
        private String id, name, amount;

        public String getId() { return id; }
        /**
         * Read by WithdrawActivity when a row is tapped and kept as the chosen amount.
         */
        public String getAmount() { return amount; }

        // The list row shows the option and the coins it takes.
        @Override
        public String toString() {
            // A name "X" with amount "500" shows as "X - 500"; a null field prints as "null".
            return name + " - " + amount;
        }
    }

    private List<Item> data;

    public List<Item> getData() { return data; }
}
