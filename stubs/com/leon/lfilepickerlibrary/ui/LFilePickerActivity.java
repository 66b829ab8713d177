// Replacement for LFilePicker (not served): lists the folders and files of external storage; a folder opens,
// a file is chosen (or, in multi mode, ticked and sent with the button); the result holds "paths".
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LFilePickerActivity extends Activity {

    public static final String EXTRA_TITLE = "lfilepicker_title";
    public static final String EXTRA_NOT_FOUND = "lfilepicker_not_found";
    public static final String EXTRA_MULTI = "lfilepicker_multi";

    private final List<File> mFiles = new ArrayList<>();
    private final ArrayList<String> mChosen = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mPathView;
    private File mDir;
    private File mRoot;
    private boolean mMulti;
    private String mNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        mMulti = getIntent().getBooleanExtra(EXTRA_MULTI, true);
        mNotFound = getIntent().getStringExtra(EXTRA_NOT_FOUND);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPathView = new TextView(this);
        root.addView(mPathView);
        ListView list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setVisibility(mMulti ? View.VISIBLE : View.GONE);
        root.addView(done);
        setContentView(root);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFileClick(position);
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mChosen);
            }
        });
        mRoot = Environment.getExternalStorageDirectory();
        show(mRoot);
    }

    private void show(File dir) {
        mDir = dir;
        mPathView.setText(dir.getAbsolutePath());
        mFiles.clear();
        if (!dir.equals(mRoot) && dir.getParentFile() != null) {
            mFiles.add(dir.getParentFile());
        }
        File[] children = dir.listFiles();
        if (children != null) {
            List<File> sorted = new ArrayList<>(Arrays.asList(children));
            Collections.sort(sorted);
            mFiles.addAll(sorted);
        }
        refresh();
    }

    private void refresh() {
        mAdapter.clear();
        for (File f : mFiles) {
            String name = f.equals(mDir.getParentFile()) ? ".." : f.getName() + (f.isDirectory() ? "/" : "");
            mAdapter.add((mChosen.contains(f.getAbsolutePath()) ? "\u2713 " : "") + name);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onFileClick(int position) {
        File f = mFiles.get(position);
        if (f.isDirectory()) {
            show(f);
        } else if (!mMulti) {
            ArrayList<String> one = new ArrayList<>();
            one.add(f.getAbsolutePath());
            finishWith(one);
        } else {
            if (!mChosen.remove(f.getAbsolutePath())) {
                mChosen.add(f.getAbsolutePath());
            }
            refresh();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        if (paths.isEmpty()) {
            Toast.makeText(this, mNotFound != null ? mNotFound : getString(android.R.string.cancel), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("paths", paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
