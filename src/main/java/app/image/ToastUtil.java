/*
 * Shows a short toast with the given text, unless the context is null or is an activity that is
 * finishing.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class ToastUtil {
	public static void showToast(Context context, String text) {
		boolean isFinish = false;
		if (context instanceof Activity)
			isFinish = ((Activity) context)
					.isFinishing();
		else if (context instanceof FragmentActivity)
			isFinish = ((FragmentActivity) context)
					.isFinishing();

		if ((context != null) && (!isFinish)) {
			// The view from a throwaway makeText toast is reused as the layout for a new Toast,
			// whose text is set afterwards.
			View view = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
			Toast toast = new Toast(context);
			toast.setView(view);
			toast.setText(text);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
