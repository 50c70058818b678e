// Stand-in for lcw ImagePicker's picker screen: lists the device's pictures and/or videos from
// MediaStore, newest first; rows toggle selection up to the maximum; the confirm button returns the
// chosen file paths under ImagePicker.EXTRA_SELECT_IMAGES with RESULT_OK.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private ArrayList<String> selected;
    private ImagePicker config;
    private Button confirm;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImagePicker.getInstance();
        selected = new ArrayList<>(config.imagePaths);
        if (config.showImage) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (config.showVideo) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(config.title);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, selected));
                finish();
            }
        });
        bar.addView(confirm);
        root.addView(bar);

        // Items are rows of thumbnail, file name and check box in a single list, where the
        // library's picker shows a grid of thumbnails instead.
        ListView list = new ListView(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(position, convertView);
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(paths.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    private void query(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) paths.add(path);
            }
        } catch (RuntimeException ignored) {
            // no media provider or no permission: the list stays empty
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private View row(int position, View convertView) {
        LinearLayout row = (LinearLayout) convertView;
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        if (row == null) {
            row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(this);
            name.setPadding(size / 8, 0, size / 8, 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            CheckBox check = new CheckBox(this);
            check.setClickable(false);
            check.setFocusable(false);
            row.addView(check);
        }
        String path = paths.get(position);
        if (config.imageLoader != null) config.imageLoader.loadImage((ImageView) row.getChildAt(0), path);
        ((TextView) row.getChildAt(1)).setText(new File(path).getName());
        ((CheckBox) row.getChildAt(2)).setChecked(selected.contains(path));
        return row;
    }

    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < config.maxCount) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多选择" + config.maxCount + "项", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxCount + ")");
    }
}
