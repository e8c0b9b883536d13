/*
 * Lists referral earnings in a RecyclerView, one ListviewReferralHistoryBinding row per
 * ReferralHistoryModel. Each row shows the amount behind a rupee sign and the id behind "#". Each
 * holder keeps the binding from onCreateViewHolder, and onBindViewHolder writes into that binding.
 * Bound holders are marked not recyclable.
 */
package com.evsarex.ae.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.databinding.ListviewReferralHistoryBinding;
import com.evsarex.ae.model.ReferralHistoryModel;

import java.util.List;

public class ReferralHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ReferralHistoryModel> listItem;
    /**
     * Overwritten on each inflate, so it only points at the newest row and binding does not use
     * it.
     */
    ListviewReferralHistoryBinding binding;
    Context context;

    public ReferralHistoryAdapter(Context context, List<ReferralHistoryModel> listItem) {
        this.context = context;
        Log.d("sizesize====", listItem.size() + "");

        this.listItem = listItem;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final ListviewReferralHistoryBinding binding;
        public RecyclerViewHolder(ListviewReferralHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = ListviewReferralHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(binding);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own row, not the last row inflated.
        ListviewReferralHistoryBinding binding = ((RecyclerViewHolder) holder).binding;
        // Entries must be non-null: this adapter has no placeholder branch, so a null entry would
        // throw on the next getter call.
        final ReferralHistoryModel singleModel = listItem.get(position);

        // For example, an amount of 50 shows as "₹50" and an id of 7 as "#7".
        binding.tvAmount.setText("₹" + singleModel.getAmount());
        binding.tvReferred.setText("#" + singleModel.getId());
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }


}
