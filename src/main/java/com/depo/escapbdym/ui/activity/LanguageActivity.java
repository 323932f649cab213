/*
 * Lists languages from the server. An ArrayAdapter is bound to the languages list first, then the
 * request is queued and LanguageListCallback receives the reply. Each row shows an item's name
 * through LanguageItem.toString.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.handlers.LanguageListCallback;
import binding.LanguageBinding;
import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.LanguageItem;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity {
    public LanguageBinding binding;
    public final List<LanguageItem> languages = new ArrayList<>();
    public ArrayAdapter<LanguageItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        binding = new LanguageBinding(getWindow().getDecorView());
        // The adapter wraps this same list, so items added to languages appear only after the
        // adapter is notified.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, languages);
        binding.recyclerView.setAdapter(adapter);
        api().getLanguages().enqueue(new LanguageListCallback(this));
    }
}
