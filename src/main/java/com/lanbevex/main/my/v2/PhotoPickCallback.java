/*
 * Receives the system picker's result for MyFragmentV2. On a new thread, Glide resolves the chosen
 * Uri to a file in its cache, the path is stored in the fragment's imagePath, and the upload
 * starts. A null Uri, as on cancel, shows a toast instead.
 */
package com.lanbevex.main.my.v2;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

// 图片选择结果回调
class PhotoPickCallback implements ActivityResultCallback<Uri> {
    final MyFragmentV2 fragment;

    PhotoPickCallback(MyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            // 在后台线程中执行耗时操作
            new Thread(() -> {
                // 在 Lambda 中使用外部变量 uri
                try {
                    // 1. 使用 Glide 加载图片
                    FutureTarget<File> futureTarget = Glide.with(fragment.getActivity())
                            .asFile()
                            .load(uri)
                            .submit();

                    // 2. 在后台线程获取图片文件
                    File file = futureTarget.get();
                    // Must be set before uploadImage, which reads imagePath and returns early when
                    // it is empty.
                    fragment.imagePath = file.getPath();  // 3. 设置 imagePath

                    fragment.uploadImage();

                    // 5. 清理 Glide 的资源
                    Glide.with(fragment.getActivity()).clear(futureTarget);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            Toast.makeText(fragment.requireContext(), "未选择任何图片", Toast.LENGTH_SHORT).show();
        }
    }
}
