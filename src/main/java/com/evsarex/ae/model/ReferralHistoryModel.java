package com.evsarex.ae.model;

/**
 * One referral row: the referred user's id and the amount earned for it.
 */
public class ReferralHistoryModel {

    String id, amount;

    public ReferralHistoryModel(String id, String amount) {
        this.id = id;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }
}
