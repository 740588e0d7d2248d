package com.OblaVia.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.OblaVia.adapter.PhonePrefixAdapter;

/**
 * A row of the phone prefix picker: shows the chosen prefix and closes the picker.
 */
class PrefixSelectClickListener implements AdapterView.OnItemClickListener {
	private final TextView displayView;
	private final PhonePrefixAdapter adapter;
	private final Dialog dialog;

	PrefixSelectClickListener(TextView displayView, PhonePrefixAdapter adapter, Dialog dialog) {
		this.displayView = displayView;
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		displayView.setText(adapter.prefixes[position]);
		dialog.dismiss();
	}
}
