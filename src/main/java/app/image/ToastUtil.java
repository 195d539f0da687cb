package app.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class ToastUtil {
	/**
	 * Shows a short toast unless the context is null or is a finishing activity. The view is
	 * borrowed from makeText so the new Toast has one before setText is called.
	 */
	public static void showToast(Context paramContext, String paramString) {
		boolean isFinish = false;
		if (paramContext instanceof Activity)
			isFinish = ((Activity) paramContext)
					.isFinishing();
		else if (paramContext instanceof FragmentActivity)
			isFinish = ((FragmentActivity) paramContext)
					.isFinishing();

		if ((paramContext != null) && (!isFinish)) {
			View localView = Toast.makeText(paramContext, "", 0).getView();
			Toast localToast = new Toast(paramContext);
			localToast.setView(localView);
			localToast.setText(paramString);
			localToast.setDuration(0);
			localToast.show();
		}
	}
}
