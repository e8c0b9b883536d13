/*
 * Lists withdrawal requests in a RecyclerView, one ListviewWithdrawHistoryBinding row per
 * WithdrawHistoryModel. For each non-null item, onBindViewHolder shows the amount as a debit, maps
 * the status code to a label, and fills the bank details and a formatted date. The timestamp is
 * cleaned the same way as in TransactionAdapter before GlobalMethods.getCalculatedDateTime formats
 * it. Holders keep their own binding and are marked not recyclable after binding.
 */
package com.evsarex.ae.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.databinding.ListviewWithdrawHistoryBinding;
import com.evsarex.ae.model.WithdrawHistoryModel;
import com.evsarex.ae.utils.GlobalMethods;

import java.util.List;
import java.util.Objects;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<WithdrawHistoryModel> listItem;
    /**
     * Overwritten on each inflate, so it refers only to the newest row; binding uses the holder's
     * binding instead.
     */
    ListviewWithdrawHistoryBinding binding;
    Context context;

    public WithdrawHistoryAdapter(Context context, List<WithdrawHistoryModel> listItem) {
        this.context = context;
        Log.d("sizesize====", listItem.size() + "");

        this.listItem = listItem;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final ListviewWithdrawHistoryBinding binding;
        public RecyclerViewHolder(ListviewWithdrawHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = ListviewWithdrawHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(binding);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own row, not the last row inflated.
        ListviewWithdrawHistoryBinding binding = ((RecyclerViewHolder) holder).binding;
        final WithdrawHistoryModel singleModel = listItem.get(position);
        // A null row is the placeholder the screen shows while a further page loads; it stays blank.
        if (singleModel == null) {
            holder.setIsRecyclable(false);
            return;
        }

        // Always labelled as a debit, e.g. an amount of 500 shows "Debit ₹500".
        binding.debitAmount.setText("Debit ₹" + singleModel.getAmount());

        // Status "1" gives Completed and "2" gives Rejected, through the override below; any other
        // value, null included, stays pending. Objects.equals keeps a null status from throwing.
        String statusValue = Objects.equals(singleModel.getStatus(),"1")
                ? "Completed"
                : "Withdraw ( pending )";
        statusValue = Objects.equals(singleModel.getStatus(),"2")
                ? "Rejected"
                : statusValue;
        binding.modeValue.setText("Status : "+statusValue);
        binding.bankNameValue.setText(singleModel.getBankName());
        binding.nameValue.setText(singleModel.getAccountHolderName());
        binding.acNoValue.setText(singleModel.getAccountNo());
        binding.ifscValue.setText(singleModel.getIfsc());

        // T becomes a space and only a literal "+05:30" suffix is dropped, e.g.
        // "2024-01-05T10:15:00+05:30" turns into "2024-01-05 10:15:00".
        String created= singleModel.getCreated_at().replace("T", " ").replace("+05:30", "");
        binding.dateTime.setText(GlobalMethods.getCalculatedDateTime(created));

        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        // Includes null placeholder rows in the count.
        return listItem.size();
    }


}
