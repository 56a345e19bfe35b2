/*
 * Shows a list of labels, each with a radio button, and keeps a single selection. A row click
 * records its index in this adapter and in the two shared Constant position fields, then rebinds
 * every row so that only the clicked radio stays checked. The list can be swapped later with
 * setListData, which leaves the current selection index as it is.
 */
package com.obtemex.tvapp.channellist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;

import java.util.List;

/**
 * Single-choice list of the view types (list, 2 columns, 3 columns). A click on a row selects it
 * and stores its position in Constant for the dialog that is open.
 */
public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.ViewHolder> {

    Context context;
    private List<String> items;
    /**
     * -1 matches no row, so nothing is checked until the first click; only a click ever changes
     * it.
     */
    private int selectedPosition = -1;

    public TypeListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioType;
        public TextView txtType;

        public ViewHolder(View v) {
            super(v);
            radioType = v.findViewById(R.id.radio_type);
            txtType = v.findViewById(R.id.txt_type);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txtType.setText(items.get(position));
        // Every bind recomputes the check from selectedPosition, so a recycled view never keeps a
        // stale checked state.
        holder.radioType.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            // only one view-type dialog is open at a time
            Constant.selectedChannelPosition = position;
            Constant.selectedCategoryPosition = position;
            // Rebinds all rows, not only the clicked one, because the row checked before must be
            // redrawn unchecked.
            notifyDataSetChanged();
        });
    }

    /**
     * Replaces the list by reference and keeps selectedPosition, so an index past the end of a
     * shorter list simply checks no row.
     */
    public void setListData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
