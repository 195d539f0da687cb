/*
 * Shows the loading layout as a modal dialog that the back key and outside taps cannot dismiss, so
 * the caller must close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.lanbevex.R;

/**
 * 讀取中對話框，不可取消
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own content visible,
            // without the default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
