/*
 * Carries one withdrawal request as strings passed to a sixteen-argument constructor. The object
 * is read through getters for the id, transaction id, amount, status, creation time and four bank
 * details. Only the id and the status can change after construction.
 */
package com.evsarex.ae.model;

public class WithdrawHistoryModel {

    /**
     * Every field is a String, so the compiler cannot catch two swapped constructor arguments.
     * Callers must follow the parameter order exactly: the bank fields come last, as IFSC, holder,
     * account, then bank.
     */
    String id, customer_id, transaction_id, amount, status, reason, referenceId,
            utr, created_at, updated_at, action_time, updated_by, json_data,
            mr_ifsc, mr_acholder, mr_account, mr_bank;

    public WithdrawHistoryModel(String id, String customer_id, String transaction_id, String amount,
                                String status, String reason, String referenceId, String utr,
                                String created_at, String updated_at, String action_time,
                                String updated_by, String mr_ifsc, String mr_acholder,
                                String mr_account, String mr_bank) {
        this.id = id;
        this.customer_id = customer_id;
        this.transaction_id = transaction_id;
        this.amount = amount;
        this.status = status;
        this.reason = reason;
        this.referenceId = referenceId;
        this.utr = utr;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.action_time = action_time;
        this.updated_by = updated_by;
        this.mr_ifsc = mr_ifsc;
        this.mr_acholder = mr_acholder;
        this.mr_account = mr_account;
        this.mr_bank = mr_bank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * These four getters map plain names onto the mr_ prefixed fields: bank name, account number,
     * IFSC and holder name.
     */
    public String getBankName() { return mr_bank; }

    public String getAccountNo() { return mr_account; }

    public String getIfsc() { return mr_ifsc; }

    public String getAccountHolderName() { return mr_acholder; }

    /**
     * Status is one of the two mutable fields, so a held item can change state in place without
     * being rebuilt.
     */
    public void setStatus(String status) { this.status = status; }

    public String getCreated_at() {
        return created_at;
    }
}
