/*
 * Shows a list of text labels as chips in a RecyclerView, using one chip layout for every item.
 * Each bind sets the label and forwards a tap to the optional listener, passing the label and its
 * bind-time position. It also picks a dark or default chip background from the stored theme
 * preference. setListData replaces the list and resetListData clears it in place, and each then
 * refreshes the whole list.
 */
package com.obtemex.tvapp.channellist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;

import java.util.List;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    Context context;
    /**
     * Held by reference, so resetListData also empties the list the caller supplied.
     */
    private List<String> items;
    AppPreferences sharedPref;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public ChipAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
        this.sharedPref = new AppPreferences(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtLabel;
        public LinearLayout lytLabel;

        public ViewHolder(View v) {
            super(v);
            txtLabel = v.findViewById(R.id.txt_label);
            lytLabel = v.findViewById(R.id.lyt_label);
        }
    }

    @Override
    public ChipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder vItem, final int position) {
        final String p = items.get(position);
        vItem.txtLabel.setText(p);
        // The label and position are captured at bind time, and the tap is ignored while no
        // listener is set.
        vItem.lytLabel.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, p, position);
            }
        });
        // The background is set on every bind rather than once at creation, so a recycled chip
        // follows the theme preference as read at that moment.
        if (sharedPref.getIsDarkTheme()){
            vItem.lytLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_chips_dark));
        } else {
            vItem.lytLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_chips_default));
        }
    }

    public void setListData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void resetListData() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String label, int position);
    }
}
