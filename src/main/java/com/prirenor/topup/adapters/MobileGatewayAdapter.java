/*
 * Binds a list of MobileGateway items to rows inflated from item_mobile_gateway, loading each logo
 * through Glide and writing the name. A tap on a row calls the listener with that row's gateway,
 * and the adapter does no navigation itself. The list is read on every bind and count, so a caller
 * that changes it must call a notify method before the change shows.
 */
package com.prirenor.topup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirenor.topup.R;
import com.prirenor.topup.model.MobileGateway;

import java.util.List;

/** Shows each gateway's logo and name; a tapped gateway goes to the listener. */
public class MobileGatewayAdapter extends RecyclerView.Adapter<MobileGatewayAdapter.ViewHolder> {

    public interface OnGatewaySelected {
        void onGatewaySelected(MobileGateway gateway);
    }

    private final Context context;
    /**
     * Held as given, so the adapter reads the caller's list and keeps no copy of its own.
     */
    private final List<MobileGateway> list;
    private final OnGatewaySelected listener;

    public MobileGatewayAdapter(Context context, List<MobileGateway> list, OnGatewaySelected listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mobile_gateway, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MobileGateway gateway = list.get(position);
        Glide.with(context).load(gateway.getLogo()).into(holder.logo);
        holder.name.setText(gateway.getName());
        // Set on every bind, so a recycled row reports the gateway it now shows. The listener must
        // not be null, or the tap throws.
        holder.itemView.setOnClickListener(v -> listener.onGatewaySelected(gateway));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView logo;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.gatewayLogo);
            name = itemView.findViewById(R.id.gatewayName);
        }
    }
}
