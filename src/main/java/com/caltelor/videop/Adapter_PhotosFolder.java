/*
 * Shows each Model_images entry as one list row whose text is the entry's folder string, reusing a
 * recycled row through a ViewHolder stored in the row's tag. The row count and the view types both
 * come from the list passed to the constructor.
 */
package com.caltelor.videop;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_PhotosFolder extends ArrayAdapter<Model_images> {

	ArrayList<Model_images> al_menu = new ArrayList<>();

	ViewHolder viewHolder;
	Context context;
	/**
	 * Keeps the same list the superclass receives, so changes to it are seen by both getCount and
	 * getView.
	 */
	public Adapter_PhotosFolder(Context context, ArrayList<Model_images> resource) {
		super(context, R.layout.item_list, resource);
		al_menu = resource;
		this.context = context;

	}

	private static class ViewHolder {
		TextView tv_foldern;

	}
	@Override
	public int getCount() {
		Log.e("ADAPTER LIST SIZE",""+al_menu.size());
		return al_menu.size();
	}

	/**
	 * Pairs with getItemViewType, which returns the position itself, so every position from 0 to
	 * size-1 must be a valid type; the floor of 1 covers an empty list, since an adapter must
	 * report at least one type.
	 */
	@Override
	public int getViewTypeCount() {
		int mCount = al_menu.size() ;
		return mCount > 0 ? mCount : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.item_list, parent, false);
			viewHolder.tv_foldern = convertView.findViewById(R.id.t1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.tv_foldern.setText(al_menu.get(position).getStr_folder());

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}


}
