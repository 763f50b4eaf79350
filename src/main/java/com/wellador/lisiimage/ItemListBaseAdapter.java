/*
 * Feeds a ListView from the list it was given. The count and items are read from that list on
 * every call, the row id is simply the position, and getView fills one row from the item at that
 * position.
 */
package com.wellador.lisiimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellador.myprivatediary.R;

import java.util.ArrayList;

/**
 * Rows of item_details_view for a list of ItemDetails; image number n shows the n-th picture.
 */
public class ItemListBaseAdapter extends BaseAdapter {
	/**
	 * The picture for image number n sits at index n-1, so numbers 1 to 17 are valid.
	 */
	private static final int[] imgid = { R.drawable.item1, R.drawable.item2,
			R.drawable.item3, R.drawable.item4, R.drawable.item5,
			R.drawable.item6, R.drawable.item7, R.drawable.item8,
			R.drawable.item9, R.drawable.item10, R.drawable.item11,
			R.drawable.item12, R.drawable.item13, R.drawable.item14,
			R.drawable.item15, R.drawable.item16, R.drawable.item17 };
	/**
	 * Kept by reference, so later changes to the caller's list are seen on the next call.
	 */
	private final ArrayList<ItemDetails> itemDetailsList;
	private final LayoutInflater l_Inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		itemDetailsList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsList.size();
	}

	public Object getItem(int position) {
		return itemDetailsList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when no recycled row is offered. A recycled row is refilled below, so
			// every field is set each time.
			convertView = l_Inflater.inflate(R.layout.item_details_view, parent, false);
		}
		ItemDetails item = itemDetailsList.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.itemDescription)).setText(item.getItemDescription());
		((TextView) convertView.findViewById(R.id.price)).setText(item.getPrice());
		((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
		return convertView;
	}
}
