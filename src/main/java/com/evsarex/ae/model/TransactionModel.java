/*
 * Carries one transaction record as eleven strings, all set together by the constructor. Amounts
 * and the timestamp stay as text with no parsing or checks, so callers must convert them. Only
 * five fields have getters and only the id has a setter; the rest can be read only from inside
 * this package.
 */
package com.evsarex.ae.model;

public class TransactionModel {

    /**
     * Package-private fields, declared in the same order as the constructor parameters.
     */
    String uw_id, uw_user_id, uw_bet_id, uw_type, uw_purpose, uw_before_amount,
            uw_amount, uw_after_amount, uw_remark, uw_reff_user_id, uw_datetime;

    public TransactionModel(String uw_id, String uw_user_id, String uw_bet_id,
                            String uw_type, String uw_purpose, String uw_before_amount,
                            String uw_amount, String uw_after_amount, String uw_remark,
                            String uw_reff_user_id, String uw_datetime) {
        this.uw_id = uw_id;
        this.uw_user_id = uw_user_id;
        this.uw_bet_id = uw_bet_id;
        this.uw_type = uw_type;
        this.uw_purpose = uw_purpose;
        this.uw_before_amount = uw_before_amount;
        this.uw_amount = uw_amount;
        this.uw_after_amount = uw_after_amount;
        this.uw_remark = uw_remark;
        this.uw_reff_user_id = uw_reff_user_id;
        this.uw_datetime = uw_datetime;
    }

    public String getId() {
        return uw_id;
    }

    public void setId(String id) { this.uw_id = id; }

    public String getType() {
        return uw_type;
    }

    public String getAmount() {
        return uw_amount;
    }

    /**
     * Returns the raw uw_datetime string under the name created.
     */
    public String getCreated() {
        return uw_datetime;
    }

    public String getRemark() {
        return uw_remark;
    }
}
