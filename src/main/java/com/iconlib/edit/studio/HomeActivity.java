/*
 * Start screen listing the icon configurations. Two header buttons sit above the rows, each with a
 * click listener built from this activity and a constant. Tapping a row opens MainActivity with
 * that row's name as the "config" extra.
 */
package com.iconlib.edit.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher;

public class HomeActivity extends Activity {
    public static final String[] BUILT_IN_TITLES = {"Classic", "Round", "Squircle", "Teardrop"};
    public static final String[] NAMES = {"Classic", "Round", "Squircle", "Teardrop", "Custom"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        Button create = new Button(this);
        create.setText("New icon pack");
        create.setOnClickListener(new ClickDispatcher(5, this));
        list.addHeaderView(create);
        Button apply = new Button(this);
        apply.setText("Apply");
        apply.setOnClickListener(new ActionClickListener(7, this));
        list.addHeaderView(apply);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MainActivity.class);
            // ListView positions count the two header buttons, so the header count is subtracted:
            // position 2 maps to NAMES[0], "Classic", and position 6 maps to "Custom".
            intent.putExtra("config", NAMES[position - list.getHeaderViewsCount()]);
            startActivity(intent);
        });
        setContentView(list);
    }
}
