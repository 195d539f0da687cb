/*
 * Lists the device's image buckets from SelectionManager and opens ImageGridNoChatActivity for the
 * tapped bucket, passing that bucket's image list and id as extras. It finishes itself when it
 * does so, which is why the grid returns here by starting a new instance. Leaving through the back
 * arrow or the back key clears the working selection in SelectionState. From API 33 on, buckets
 * load at once; below that they load only with READ_EXTERNAL_STORAGE granted, and otherwise a
 * toast is shown and the screen closes.
 */
package com.lanbevex.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.Serializable;
import java.util.List;

import com.lanbevex.R;

import adapter.BucketListAdapter;
import album.SelectionManager;
import album.SelectionState;
import app.base.BaseActivity;
import model.BucketItem;
import app.model.RequestType;
import app.image.ToastUtil;

public class LoadPicNoChatActivity extends BaseActivity {

    List<BucketItem> bucketList;
    ListView bucketListView;
    BucketListAdapter bucketAdapter;
    SelectionManager selectionManager;
    private Context hostContext;
    /**
     * Needs bucketList to be filled first; onCreate always calls loadBuckets before this.
     */
    private void setupViews() {

        bucketListView = findViewById(R.id.bucketList);
        bucketAdapter = new BucketListAdapter(this, bucketList);
        bucketListView.setAdapter(bucketAdapter);

        bucketListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(LoadPicNoChatActivity.this, ImageGridNoChatActivity.class);
                // The extra names must equal imageListKey and bucketIdKey in
                // ImageGridNoChatActivity, and the list is cast because putExtra needs a
                // Serializable.
                intent.putExtra("imagelist", (Serializable) bucketList.get(position).imageList);
                intent.putExtra("bucketId", (Serializable) bucketList.get(position).bucketId);
                startActivity(intent);
                finish();

            }
        });

    }

    private void loadBuckets() {
        // Relies on selectionManager having been initialised in onCreate before this call.
        bucketList = selectionManager.getImageBuckets(true);
        placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.picture_white_money_default);
    }

    /**
     * Static, so it is shared across instances and can be reached without an activity reference;
     * every bucket load decodes and replaces it.
     */
    public static Bitmap placeholderBitmap;

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_pic_no_chat);
        hostContext = this;

        ImageView buttonBack = findViewById(R.id.btn_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //未发送图片信息,则置空
                SelectionState.selectedImages.clear();
                // Unlike the back key, the arrow clears the selection without setting the
                // cancelled extra, and pickedImages is left untouched in both cases.
                SelectionState.selectedByOrder.clear();
                SelectionState.selectedPaths.clear();
                SelectionState.selectedCount = 0;
                LoadPicNoChatActivity.this.finish();

            }
        });

        // Initialised with the application context before loadBuckets queries it.
        selectionManager = SelectionManager.getInstance();
        selectionManager.init(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No permission check needed
            loadBuckets();
            setupViews();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadBuckets();
            setupViews();
        } else {
            ToastUtil.showToast(getActivityContext(), getString(R.string.permission_storage_denied, getString(R.string.app_name)));
            finish();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK)// 如果返回键按下
        {
            // 清除数据
            SelectionState.selectedImages.clear();//存放着所有已选择和未还选择的图片信息，用于选择时复显
            SelectionState.selectedByOrder.clear();//存放着所有已选择和当前选择的图片信息，用于最后选择完成时判断顺序
            SelectionState.selectedPaths.clear();//存放着所有已选择和未还选择的图片路径，用于选择时复显
            SelectionState.selectedCount = 0;//已选择个数
            // Marks the intent as cancelled, the counterpart of the false value the grid's
            // complete button sets.
            getIntent().putExtra(SelectionState.cancelledExtraKey, true);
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
}
