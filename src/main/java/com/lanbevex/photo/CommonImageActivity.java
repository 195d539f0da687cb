/*
 * Full-screen zoomable viewer for a single image whose path comes from the launching intent's
 * "path" extra. The path is kept in a field, written to the saved state bundle and read back on
 * recreation, so a restored activity shows the same image without the intent. Paths containing
 * "http" go through the cropped loader with an animated placeholder, and anything else goes to the
 * helper that takes a file or URL.
 */
package com.lanbevex.photo;

import app.image.ImageDisplayHelper;
import app.image.ImageLoader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.senab.photoview.PhotoView;
import com.lanbevex.R;

import app.model.RequestType;
import app.base.BaseActivity;

public class CommonImageActivity extends BaseActivity {
    @BindView(R.id.common_image_page_image)
    PhotoView commonImagePageImage;

    /**
     * Starts empty rather than null so indexOf and isEmpty below never receive null when the extra
     * is missing.
     */
    private String imagePath = "";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("path") != null) {
                imagePath = getIntent().getStringExtra("path");
            }
        } else {
            imagePath = savedInstanceState.getString("path", imagePath);
        }

        if(imagePath.indexOf("http") != -1){

            if (!TextUtils.isEmpty(imagePath))
                ImageLoader.loadImageCropped(getContext(), imagePath, commonImagePageImage, R.drawable.progress_animation_transparent);
        }else {
            ImageDisplayHelper.displayFileOrUrl(getContext(), imagePath, imagePath, commonImagePageImage);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("path", imagePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkRestored() {


    }

    @Override
    public void navigateTo(RequestType requestType) {

    }
}
