/*
 * Shows notifications in a RecyclerView, filling one ListviewNotificationBinding row per
 * NotificationModel with the title, description, creation time and image. Each holder keeps the
 * binding it was created with, and onBindViewHolder fills that binding for the item at the given
 * position. Tapping a row opens NotificationDetail with the item's title and description. Every
 * bound holder is marked not recyclable, so RecyclerView does not hand its view to another
 * position.
 */
package com.evsarex.ae.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsarex.ae.R;
import com.evsarex.ae.activity.NotificationDetail;
import com.evsarex.ae.databinding.ListviewNotificationBinding;
import com.evsarex.ae.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, and null entries are allowed; they bind as blank rows.
     */
    List<NotificationModel> listItem;
    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the latest inflated row;
     * binding uses each holder's own binding instead.
     */
    ListviewNotificationBinding binding;
    Context context;
    public NotificationAdapter(Context context, List<NotificationModel> listItem) {
        this.context = context;
        // Reads the size right away, so a null list fails here rather than at the first layout.
        Log.d("sizesize====", listItem.size() + "");

        this.listItem = listItem;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final ListviewNotificationBinding binding;
        public RecyclerViewHolder(ListviewNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching it, so the row gets RecyclerView layout
        // params while RecyclerView stays in charge of adding it.
        binding = ListviewNotificationBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);

        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(binding);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own row, not the last row inflated.
        ListviewNotificationBinding binding = ((RecyclerViewHolder) holder).binding;
        final NotificationModel singleModel = listItem.get(position);
        // A null item is the loading row that NotificationActivity adds while it fetches a later
        // page; it stays blank.
        if (singleModel == null) {
            holder.setIsRecyclable(false);
            return;
        }

        binding.tvTitle.setText(singleModel.getTitle());
        binding.tvDescription.setText(singleModel.getDescription());
        // Shown as is through String.valueOf, with no date formatting, unlike the transaction and
        // withdraw lists.
        String createdAt = String.valueOf(singleModel.getCreated_at());
        binding.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read under the keys "title" and "description"; the activity is
                // started from the constructor's context, not from the clicked view.
                Intent intent = new Intent(context, NotificationDetail.class);
                intent.putExtra("title",singleModel.getTitle());
                intent.putExtra("description",singleModel.getDescription());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        binding.tvTime.setText(createdAt);

        // Glide shows the gray notification drawable when the load fails.
        Glide.with(context).load(singleModel.getImage()).error(R.drawable.notification_gray).into(binding.imgThumbnail);
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Includes any null placeholder rows, so a loading row counts as one position.
        return listItem.size();
    }


}
