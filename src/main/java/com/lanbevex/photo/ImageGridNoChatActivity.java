/*
 * Shows the images of one album bucket in a grid and lets the user pick from them, keeping the
 * picks in the static fields of SelectionState so they survive moving between screens. onCreate
 * reads the image list and bucket id from the launching intent and copies each stored selection
 * flag onto the matching item. It then builds the grid and adapter in setupViews, and the adapter
 * reports count changes to SelectionCountListener, which relabels the complete button. Pressing
 * complete moves the picks into SelectionState.pickedImages in ascending key order and clears the
 * working selection. The back key and the back arrow both reopen the bucket list.
 */
package com.lanbevex.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.TreeSet;

import com.lanbevex.R;

import adapter.ImageGridAdapter;
import album.SelectionManager;
import album.SelectionState;
import app.base.BaseActivity;
import model.ImageItem;
import app.model.RequestType;
import app.image.ToastUtil;

public class ImageGridNoChatActivity extends BaseActivity {

    /**
     * Filled from the "imagelist" extra; items are matched to stored selections with indexOf, so
     * matching relies on ImageItem equality.
     */
    List<ImageItem> imageList;
    /**
     * These keys must match the literal extra names LoadPicNoChatActivity puts when it opens this
     * screen.
     */
    public final String imageListKey = "imagelist";
    public final String bucketIdKey = "bucketId";
    String bucketId;
    ImageGridAdapter imageAdapter;
    GridView gridView;
    SelectionManager selectionManager;
    TextView selectedCountView;
    /**
     * Kept so the anonymous click listener can show a toast with this activity as the context.
     */
    private Context hostContext;
    private TextView hintView;

    private void setupViews() {

        ImageView buttonBack = findViewById(R.id.btn_back_grid);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh bucket list, because LoadPicNoChatActivity finished itself when
                // it opened this grid and so is not on the back stack.
                Intent intent = new Intent(ImageGridNoChatActivity.this, LoadPicNoChatActivity.class);
                startActivity(intent);
                finish();

            }
        });

        gridView = findViewById(R.id.gridView);
        imageAdapter = new ImageGridAdapter(this, imageList, bucketId);

        // Assigns the field declared further down; the adapter calls it whenever the number of
        // picks changes.
        selectionListener = new SelectionCountListener();
        imageAdapter.setSelectionChangeListener(selectionListener);

        gridView.setAdapter(imageAdapter);
        hintView = findViewById(R.id.hint);

        // 初始状态设置字符
        if (SelectionState.selectedCount > 0) {
            // The label is set here only when the count is positive, so with no picks the layout's
            // own text stays, and 3 picks give "<hint> (3)". This needs selectedCountView, which
            // onCreate looks up before calling setupViews.
            selectedCountView.setText(getString(R.string.image_sel_complete_hint_with_num) + " ("
                    + String.valueOf(SelectionState.selectedCount) + ")");
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only redraws every cell so that any state the adapter changed becomes
                // visible.
                imageAdapter.notifyDataSetChanged();
            }
        });

    }

    private SelectionCountListener selectionListener;

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_no_chat);
        hostContext = this;

        selectionManager = SelectionManager.getInstance();
        selectionManager.init(getApplicationContext());

        imageList = (List<ImageItem>) getIntent().getSerializableExtra(imageListKey);
        bucketId = (String) getIntent().getSerializableExtra(bucketIdKey);
        // Restores earlier picks when the user returns to a bucket: each stored image found in
        // this list gets its selected flag copied; stored images from other buckets give index -1
        // and are skipped.
        for (Object key : SelectionState.selectedImages.keySet()) {
            ImageItem item = SelectionState.selectedImages.get(key);
            int index = imageList.indexOf(item);
            if (index >= 0) {
                imageList.get(index).selected = item.selected;
            }
        }

        // Must be looked up before setupViews, which writes the initial count into this view.
        selectedCountView = findViewById(R.id.btn_sel_complete);
        setupViews();

        // set complete button listener
        selectedCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no ordered picks, it only shows a toast and the screen stays open.
                if (SelectionState.selectedByOrder == null || SelectionState.selectedByOrder.size() == 0) {
                    ToastUtil.showToast(hostContext, getString(R.string.image_sel_no_pic_hint));
                } else {
                    // The TreeSet sorts the keys ascending, so the keys {3, 1, 2} are appended as
                    // 1, 2, 3 no matter the order in which the map holds them.
                    TreeSet<Integer> sortedKeys = new TreeSet<Integer>(SelectionState.selectedByOrder.keySet());
                    for (Integer num : sortedKeys) {
                        Log.e("num", String.valueOf(num));
                        SelectionState.pickedImages.add(SelectionState.selectedByOrder.get(num));
                    }

                    // Only the working selection is reset; pickedImages keeps the result, and
                    // hasPickedImages marks that a result exists.
                    SelectionState.selectedImages.clear();
                    SelectionState.selectedByOrder.clear();
                    SelectionState.selectedPaths.clear();
                    SelectionState.selectedCount = 0;

                    SelectionState.hasPickedImages = true;
                    getIntent().putExtra(SelectionState.cancelledExtraKey, false);
                    finish();
                }
            }
        });

        // Runs after the views are built; from API 33 on no storage check is made, while below it
        // a missing READ_EXTERNAL_STORAGE grant shows a toast and closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No permission check needed
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.permission_storage_denied, getString(R.string.app_name)));
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key behaves like the back arrow, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK)// 如果返回键按下
        {
            Intent intent = new Intent(ImageGridNoChatActivity.this, LoadPicNoChatActivity.class);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Relabels the complete button: a count of 2 shows "<hint> (2)", and 0 or less shows the hint
     * alone.
     */
    private class SelectionCountListener implements ImageGridAdapter.SelectionChangeListener {
        @Override
        public void onCountChanged(int count) {
            if (count > 0) {
                selectedCountView
                        .setText(getString(R.string.image_sel_complete_hint_with_num) + " (" + String.valueOf(count) + ")");
            } else {
                selectedCountView.setText(getString(R.string.image_sel_complete_hint_with_num));
            }
        }
    }
}
