/*
 * Shows the theme categories as a grid tab and opens the one the user picks. The constructors
 * inflate the layout into this view. loadContent then finds the grid and builds an adapter from
 * six category image addresses and names read from a string array. A click starts
 * ThemeEachCategoryActivity for a result, with request code 1, passing the clicked cell's tag.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.model.x.launcher.R;

import java.io.Serializable;

import unnamed.ThemeCategoryAdapter;

public class ThemeCategoryView extends TabView implements AdapterView.OnItemClickListener {

	public final Context hostContext;
	public GridView gridView;
	public ThemeCategoryAdapter adapter;

	public ThemeCategoryView(Context context) {
		this(context, null, 0);
	}

	public ThemeCategoryView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ThemeCategoryView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The constructor's context is kept for loadContent, which hands it to the adapter and
		// reads its resources and inflater service.
		hostContext = context;
		// Attaching to this view makes the inflated children its own, which is why findViewById on
		// this view finds the grid in loadContent.
		LayoutInflater.from(context)
				.inflate(R.layout.theme_category_view, this, true);
	}

	@Override
	public final void loadContent(Bundle b) {
		gridView = (GridView) findViewById(R.id.rv);
		gridView.setOnItemClickListener(this);

		ThemeCategoryAdapter tha = new ThemeCategoryAdapter();
		tha.imageUrls = new String[]{
				"https://download.themes.example/l/wp/categories/theme_categories_cool.jpg",
				"https://download.themes.example/l/wp/categories/theme_categories_cartoon.jpg",
				"https://download.themes.example/l/wp/categories/theme_categories_simple.jpg",
				"https://download.themes.example/l/wp/categories/theme_categories_fresh_and_natural.jpg",
				"https://download.themes.example/l/wp/categories/theme_categories_realism.jpg",
				"https://download.themes.example/l/wp/categories/theme_categories_more.jpg"};

		// This six-slot array is replaced a few lines below by the names from
		// theme_categories_name.
		tha.names = new String[6];
		Context context = hostContext;
		tha.context = context;
		tha.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context.getResources().getInteger(R.integer.theme_grid_columns_latest);
		tha.names = context.getResources().getStringArray(R.array.theme_categories_name);
		adapter = tha;
		gridView.setAdapter(adapter);
	}

	@Override
	public final void refreshAdapter() {
		// Before loadContent has run there is no adapter, so this call does nothing.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(getContext(), ThemeEachCategoryActivity.class);
		// The clicked cell's tag must be Serializable, and the view's context must be an Activity
		// for the result request to work.
		intent.putExtra("wallpaper_data", (Serializable) view.getTag());
		((Activity) getContext()).startActivityForResult(intent, 1);
	}
}
