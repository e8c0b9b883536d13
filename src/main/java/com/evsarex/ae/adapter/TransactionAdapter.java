/*
 * Lists wallet transactions in a RecyclerView, one ListviewTransationHistoryBinding row per
 * TransactionModel. For each non-null item, onBindViewHolder colours the amount by its sign, shows
 * the remark, and turns the created timestamp into display text through
 * GlobalMethods.getCalculatedDateTime. Each holder keeps its own binding from onCreateViewHolder
 * and is marked not recyclable after binding.
 */
package com.evsarex.ae.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.R;
import com.evsarex.ae.databinding.ListviewTransationHistoryBinding;
import com.evsarex.ae.model.TransactionModel;
import com.evsarex.ae.utils.GlobalMethods;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TransactionModel> listItem;
    /**
     * Overwritten on each inflate, so it refers only to the newest row; binding reads the holder's
     * binding instead.
     */
    ListviewTransationHistoryBinding binding;
    Context context;

    public TransactionAdapter(Context context, List<TransactionModel> listItem) {
        this.context = context;
        Log.d("sizesize====", listItem.size() + "");

        this.listItem = listItem;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final ListviewTransationHistoryBinding binding;
        public RecyclerViewHolder(ListviewTransationHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = ListviewTransationHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(binding);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own row, not the last row inflated.
        ListviewTransationHistoryBinding binding = ((RecyclerViewHolder) holder).binding;
        final TransactionModel singleModel = listItem.get(position);
        // A null row is the placeholder the screen shows while a further page loads; it stays blank.
        if (singleModel == null) {
            holder.setIsRecyclable(false);
            return;
        }
        // The amount must be a plain integer string: a decimal such as "10.5", or an empty string,
        // makes parseInt throw NumberFormatException. Zero falls into the debit branch.
        if (Integer.parseInt(singleModel.getAmount()) > 0) {

            // Credit
            binding.tvAmount.setText("₹+" + singleModel.getAmount());
            binding.tvAmount.setTextColor(context.getResources().getColor(R.color.bg_tag_default));
        } else {

            // Debit
            binding.tvAmount.setText("₹" + singleModel.getAmount());
            binding.tvAmount.setTextColor(context.getResources().getColor(R.color.color7));
        }

        binding.tvType.setText(singleModel.getRemark());
        // Replaces the T separator with a space and strips a literal "+05:30" suffix before
        // formatting. For example, "2024-01-05T10:15:00+05:30" becomes "2024-01-05 10:15:00". Any
        // other offset stays in the string.
        String createdDate = singleModel.getCreated().replace("T", " ").replace("+05:30", "");

        String dateTime = GlobalMethods.getCalculatedDateTime(createdDate);

        binding.tvDate.setText(dateTime);

        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        // Includes null placeholder rows in the count.
        return listItem.size();
    }


}
